/*
 * Declares one shared BooleanConfig entry, keyed "show_question_screen", and passes true as its
 * boolean value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class ShowQuestionScreenFlag extends BooleanConfig {
    public static final ShowQuestionScreenFlag FLAG = new ShowQuestionScreenFlag("show_question_screen", true);

    public ShowQuestionScreenFlag(String str, boolean z) {
        super(str, z);
    }
}
