/*
 * Orders car brands by their sort letter, with "@" before everything and "#" after everything.
 */
package com.evtanor.car.utils;

import com.evtanor.car.entity.CarBrand;

import java.util.Comparator;

/**
 * <p>
 * Description:  字母排序
 * "@"排在最前,"#"排在最后,其余按首字母排序
 */
public class PinyinComparator implements Comparator<CarBrand> {

    @Override
    public int compare(CarBrand o1, CarBrand o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // The special cases are needed because plain string order would also put "#" (0x23) before
        // letters. Any other pair uses String.compareTo, so "A" sorts before "B" and uppercase
        // before lowercase.
        if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }

    }


}
