/*
 * Collects stateless string checks and conversions: blank tests, comma-grouped money text, decimal
 * trimming, and regular-expression checks for ID, name, plate, email, phone and code formats. The
 * regex checks compile their pattern on every call. The only shared state is the public static
 * tables used by isIdCardNumber and the EMPTY_STRING field read by isTrimBlank. On null input,
 * some methods return a default and others throw, as noted for each method.
 */
package com.evtanor.car.utils.string;

import com.evtanor.car.utils.TextUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {



	/**
	 * SHA-256 of the text (UTF-8) in 64 lowercase hex digits. The login password is kept on the
	 * device only in this form, with the user name before it.
	 */
	public static String sha256(String in) {
		try {
			byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(in.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// %02x keeps the leading zero, so every byte adds exactly two characters.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Only null or zero length counts as blank here; "  " is not blank, unlike in isTrimBlank.
	 */
	public static boolean isBlank(String in) {
		return null == in || in.length() == 0;
	}


	public static boolean isTrimBlank(String in) {
		return (null == in || in.trim().equals(EMPTY_STRING));
	}

	/**
	 * The three zero spellings are caught first because the "#,###.00" pattern formats zero as
	 * ".00". Other input must parse as a double, or NumberFormatException escapes; for example,
	 * "1234.5" gives "1,234.50".
	 */
	public static String addComma(String d) {
		if (!TextUtil.isEmpty(d)) {
			if (d.equals("0") || d.equals("0.00")||d.equals("0.0")) {
				return "0.00";
			}
			return new DecimalFormat("#,###.00").format(Double.parseDouble(d));
		}
		return "";
	}

	/**
	 * Same as the one-argument form, but null or empty input returns m instead of "".
	 */
	public static String addComma(String d, String m) {
		if (!TextUtil.isEmpty(d)) {
			if (d.equals("0") || d.equals("0.00")||d.equals("0.0")) {
				return "0.00";
			}
			return new DecimalFormat("#,###.00").format(Double.parseDouble(d));
		}
		return m;
	}
	
	
	public static String removeComma(String in) {
		if (!TextUtil.isEmpty(in)) {
			return in.replace(",", "");
		}
		return "";
	}

	public static String remove4blank(String in){
		if (!TextUtil.isEmpty(in)) {
			return in.replace(" ", "");
		}
		return "";
	}

	/**
	 * Weights for the first 17 characters in isIdCardNumber; checkCodes is indexed by the weighted
	 * sum mod 11, so it has 11 entries.
	 */
	public static int[] coefficients = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	public static char[] checkCodes = { 0x31, 0x30, 0x58, 0x39, 0x38, 0x37, 0x36, 0x35, 0x34, 0x33, 0x32 };

	/**
	 * Null input throws. Fifteen characters are checked by the regex, eighteen by the
	 * check-character sum, and any other length gives false.
	 */
	public static boolean isIdCardNumber(String idCardNumber) {
		int sum = 0, mod = 0;
		if (idCardNumber.length() == 15){
			String regEx = "^[1-9]\\d{7}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}$";
			return Pattern.compile(regEx).matcher(idCardNumber).matches();
		}else if (idCardNumber.length() == 18) {
			for (int i = 0; i < 17; i++) {
				// A non-digit is not rejected here; whatever getNumericValue returns for it enters
				// the sum.
				sum = sum + Character.getNumericValue(idCardNumber.charAt(i)) * coefficients[i];
			}
			mod = sum % 11;
			if (checkCodes[mod] == idCardNumber.charAt(17)) {
				return true;
			}
		}
		return false;
	}

	public static boolean checkChineseName(String chineseName) {
		String pattern = "^((?![\\u3000-\\u303F])[\\u2E80-\\uFE4F]|\\·)*(?![\\u3000-\\u303F])[\\u2E80-\\uFE4F](\\·)*$|(^[a-zA-Z]{1}[a-zA-Z.]*[a-zA-Z]{1}$)$";
		return Pattern.matches(pattern, chineseName);
	}
	public static boolean checkLetters(String num) {
		String pattern = "^[A-Za-z]+$";
		Pattern r = Pattern.compile(pattern);
		Matcher m = r.matcher(num);
		return m.matches();
	}
	public static boolean checkNum(String num) {
		String pattern = "^[0-9]+$";
		Pattern r = Pattern.compile(pattern);
		Matcher m = r.matcher(num);
		return m.matches();
	}

	/**
	 * Index 0 is compared with itself, so flag is 1 plus the number of adjacent repeats: "111111"
	 * gives 6 and true, "1111111" gives 7 and false. An empty string throws.
	 */
	public static boolean equalStr(String str) {
		char temp = str.charAt(0);
		int flag = 0;
		for (int i = 0; i < str.length(); i++) {
			if (temp == str.charAt(i)) {
				flag++;
			}
			temp = str.charAt(i);
		}

		if (flag == 6) {
			return true;
		}
		return false;
	}

	/**
	 * For an 11-digit mobile number, indices 3 to 6 are masked, so "13812345678" becomes
	 * "138****5678"; any other input gives "".
	 */
	public static String hiddenPhoneNum(String phoneNum) {
		if (isMobileNumber(phoneNum)) {
			char[] pnArray = phoneNum.toCharArray();
			for (int i = 3; i < 7; i++) {
				pnArray[i] = '*';
			}
			return String.valueOf(pnArray);
		}
		return "";
	}

	public static boolean isCarNum(String in) {
		String regEx = "^([京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新][ABCDEFGHJKLMNPQRSTUVWXY][1-9DF][1-9ABCDEFGHJKLMNPQRSTUVWXYZ]\\d{3}[1-9DF]|[京津晋冀蒙辽吉黑沪苏浙皖闽赣鲁豫鄂湘粤桂琼渝川贵云藏陕甘青宁新][ABCDEFGHJKLMNPQRSTUVWXY][\\dABCDEFGHJKLNMxPQRSTUVWXYZ]{5})$";
		return  Pattern.matches(regEx, in);
		
	}

	public static boolean isEmail(String strEmail) {
		Pattern pattern = Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
		Matcher m = pattern.matcher(strEmail);
		// matches, not find, so the whole text must be an address.
		if (m.matches()) {
			return true;
		}
		return false;
	}

	/**
	 * Both alternatives are anchored, so even with find the whole text must be 18 digits or 18
	 * uppercase letters; a mix of the two fails.
	 */
	public static boolean isSocialCode(String code) {
		boolean flag = false;
		if (null != code && code.length() > 0) {
			Pattern pattern = Pattern.compile("^\\d{18}$|^[A-Z]{18}$");
			Matcher m = pattern.matcher(code);
			if (m.find()) {
				flag = true;
			}
		}
		return flag;
	}


	@SuppressWarnings("unused")
	public static boolean isPhone(String in) {
		Pattern p1 = Pattern.compile("^[0][1-9]{2,3}-[0-9]{5,10}$");
		Pattern p2 = Pattern.compile("^[1-9]{1}[0-9]{5,8}$");
		Pattern p3 = Pattern.compile("^[0][1-9]{2,3}[0-9]{5,10}$");
		Pattern p4 = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
		return p1.matcher(in).matches();
	}

	public static boolean isMobileNumber(final String in) {
		Pattern p = Pattern.compile("^1\\d{10}$");
		return p.matcher(in).matches();
	}
	
	public static boolean isPhone2(final String in) {
		if(isMobileNumber(in) || isPhone(in) ){
			return true;
		}
		return false;
	}
	

	/**
	 * Trims before parsing, so " 2.5 " gives 2.5. Null, empty, whitespace-only or unparsable text
	 * gives 0 after printing the stack trace.
	 */
	public static double str2Double(String str) {
		double re = 0;
		if (null != str && 0 != str.length()) {
			try {
				re = Double.parseDouble(str.toString().trim());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}

		}
		return re;
	}

	/**
	 * Rounds half-up to two places and then goes through a double, so trailing zeros drop: "1.005"
	 * gives "1.01" and "2" gives "2.0". Blank or "." gives "0", and other non-numeric text throws.
	 */
	public static String sub2DecimalPlace(String str) {
		String la = "0";
		if (!isBlank(str) && !".".equals(str)) {
			BigDecimal bd = new BigDecimal(str);
			double cc = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			 la = BigDecimal.valueOf(cc).toPlainString();
		}
		return la;
	}

	/**
	 * Truncates instead of rounding: "3.14159" gives "3.14", "3.1" is padded to "3.10", and text
	 * without a dot, such as "5", comes back unchanged.
	 */
	public static String sub2DecimalPlaceNoRoundOff(String str) {
		if (isBlank(str)) {
			return "";
		} else {
			int index = str.indexOf(".");
			if (index != -1) {
				if ((str.length() - 1 - index) >= 2) {
					str = str.substring(0, index + 3);
				} else {
					DecimalFormat df = new DecimalFormat("0.00");
					str = df.format(Double.parseDouble(str));
				}
			}
			return str;
		}
	}
	
	/**
	 * isTrimBlank compares the trimmed text against this field.
	 */
	public static  String EMPTY_STRING = "";

}
