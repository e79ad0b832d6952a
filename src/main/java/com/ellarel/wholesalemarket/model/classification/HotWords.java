/*
 * Serializable pair of a Word and its PinYin string, with plain accessors and a toString that
 * quotes both fields.
 */
package com.ellarel.wholesalemarket.model.classification;

import java.io.Serializable;

public class HotWords implements Serializable {
    private String Word;
    private String PinYin;

    public String getWord() {
        return Word;
    }

    public void setWord(String word) {
        Word = word;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }

    @Override
    public String toString() {
        return "HotWords{" +
                "Word='" + Word + '\'' +
                ", PinYin='" + PinYin + '\'' +
                '}';
    }
}
