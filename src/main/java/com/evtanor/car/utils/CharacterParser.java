/*
 * A lazily shared converter that turns text into joined pinyin through PinyinUtils.toSyllables
 * with an empty separator. Null input gives "".
 */
package com.evtanor.car.utils;

/**
 * 汉字转拼音，用于按首字母排序（如品牌列表的侧边字母栏）。
 * 汉字转成小写拼音、音节之间不留空格，非汉字原样保留，如 "长城" → "changcheng"。
 */
public class CharacterParser {

    public static CharacterParser characterParser;

    public static CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 词组转拼音
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        return PinyinUtils.toSyllables(chs, "");
    }
}
