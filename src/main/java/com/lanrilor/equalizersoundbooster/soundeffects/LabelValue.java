/*
 * Text value tagged by kind. The String constructor sets kind 1, so toString wraps the text in
 * angle brackets: "abc" prints <abc>. The IconItem constructor copies the item's iconPath with
 * kind 0, which falls back to Object's default toString.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class LabelValue {
    public final int kind;
    public final String text;

    public LabelValue(String str) {
        this.kind = 1;
        this.text = str;
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        switch (this.kind) {
            case 1:
                StringBuilder sb = new StringBuilder();
                str = this.text;
                sb.append('<');
                sb.append(str);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public LabelValue(IconItem item) {
        this.kind = 0;
        this.text = item.iconPath;
    }
}
