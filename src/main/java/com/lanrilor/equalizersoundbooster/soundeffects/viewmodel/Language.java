/*
 * Holds one language choice: an icon resource id, a display name, a code, and a check flag that
 * starts false and changes only through setCheck.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel;

public class Language {

    private String code;
    /**
     * This field has no setter, so it keeps the value passed to the constructor.
     */
    private int mIcon;
    private String name;
    private boolean isCheck;

    public Language(int res, String name, String code) {
        mIcon = res;
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public int getIcon() {
        return mIcon;
    }

    public String getName() {
        return this.name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

}
