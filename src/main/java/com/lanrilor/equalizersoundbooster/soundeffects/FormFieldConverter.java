/*
 * Writes one named request parameter into an HttpRequestBuilder: kind 0 adds it as a form field,
 * and any other kind passes it to addQueryParam. The constructor fixes the name, the kind and the
 * encoded flag, and takes the same path for every kind. writeValue turns the value into text with
 * toString and adds nothing when the value is null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Objects;

import okhttp3.FormBody;

public final class FormFieldConverter extends RequestParameterHandler {
    public final boolean encoded;
    public final int kind;
    public final String name;
    public final StringValueConverter type;

    public FormFieldConverter(String str, boolean z, int i) {
        this.kind = i;
        // Both branches require a non-null name, failing with a NullPointerException that carries
        // "name == null", and both use DEFAULT_TYPE as the converter.
        switch (i) {
            case 1:
                StringValueConverter converter = StringValueConverter.DEFAULT_TYPE;
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.type = converter;
                this.encoded = z;
                return;
            default:
                StringValueConverter defaultConverter = StringValueConverter.DEFAULT_TYPE;
                Objects.requireNonNull(str, "name == null");
                this.name = str;
                this.type = defaultConverter;
                this.encoded = z;
                return;
        }
    }

    // Kind 0 adds the value to the form body; other kinds hand it to the writer's parameters.
    @Override
    public final void writeValue(HttpRequestBuilder jsonValueWriter, Object obj) {
        switch (this.kind) {
            case 0:
                if (obj != null) {
                    // getClass only forces a NullPointerException if type is null; the converter
                    // is not otherwise used, because the conversion is plain toString.
                    this.type.getClass();
                    String fieldValue = obj.toString();
                    if (fieldValue != null) {
                        FormBody.Builder builder = jsonValueWriter.formBuilder;
                        String str = this.name;
                        // With encoded set, the name and value are added as already
                        // percent-encoded; otherwise OkHttp encodes them itself.
                        if (this.encoded) {
                            builder.addEncoded(str, fieldValue);
                            return;
                        } else {
                            builder.add(str, fieldValue);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                if (obj != null) {
                    this.type.getClass();
                    String queryValue = obj.toString();
                    if (queryValue != null) {
                        jsonValueWriter.addQueryParam(this.name, queryValue, this.encoded);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
