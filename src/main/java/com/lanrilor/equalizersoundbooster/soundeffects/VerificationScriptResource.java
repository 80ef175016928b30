/*
 * Immutable record of a verification script for an ad session: vendor key, script URL and its
 * parameter string. create is the checked factory, passing both strings through
 * OmidChecks.checkNotEmpty before building; the constructor stores its arguments without checks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.net.URL;

/**
 * 要包含在广告会话中的验证脚本资源。
 */
public final class VerificationScriptResource {

    public final String vendorKey;
    public final URL url;
    public final String verificationParameters;

    public VerificationScriptResource(String vendorKey, URL url,
            String verificationParameters) {
        this.vendorKey = vendorKey;
        this.url = url;
        this.verificationParameters = verificationParameters;
    }

    /**
     * 为广告会话创建验证脚本资源
     *
     * @param vendorKey 验证脚本提供者
     * @param resourceUrl 验证脚本 URL
     * @param verificationParameters 验证脚本的参数
     * @return 创建的资源
     */
    public static VerificationScriptResource create(String vendorKey, URL resourceUrl,
            String verificationParameters) {
        // 验证 vendorKey
        OmidChecks.checkNotEmpty(vendorKey, "VendorKey is null or empty");
        // 验证 verificationParameters
        OmidChecks.checkNotEmpty(verificationParameters, "VerificationParameters is null or empty");
        return new VerificationScriptResource(vendorKey, resourceUrl, verificationParameters);
    }
}
