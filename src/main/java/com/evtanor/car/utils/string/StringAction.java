/*
 * Parses signed decimal integers by hand, without throwing exceptions.
 */
package com.evtanor.car.utils.string;

public class StringAction {
		/**
		 * Accepts digits with an optional leading '-', so "-" on its own is true.
		 */
		public static boolean isNumber(String str) {
			boolean tag = false;

			if (str == null || str.length() <= 0)
				return tag;

			char[] charArray = str.toCharArray();
			for (int i = 0; i < str.length(); i++) {
				if (charArray[i] < '0' || charArray[i] > '9') {
					if (!(i == 0 && charArray[i] == '-'))
						return tag;
				}
			}

			return (tag = true);
		}

		/**
		 * Non-digits are skipped anywhere, so "a-1b2" gives 12 and "-12" gives -12; values beyond
		 * the int range wrap around.
		 */
		public static int toNumber(String str) {
			int tag = 0;
			int flag = 1;

			if (str == null || str.length() <= 0)
				return 0;

			char[] charArray = str.toCharArray();

			if (charArray.length > 1 && charArray[0] == '-')
				flag = -1;

			for (int i = 0; i < str.length(); i++) {
				if (charArray[i] >= '0' && charArray[i] <= '9') {
					tag = tag * 10 + (charArray[i] - '0');
				}
			}

			return (flag == 1 ? tag : -tag);
		}
}
