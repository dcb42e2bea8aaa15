package com.selrevan.video.live.chat.model;

/** Kinds of chat material; the value is the material category's categoryType (stickers are 0). */
public enum MaterialType {
    STICKER(0),
    EMOJI(1);

    private final int value;

    MaterialType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
