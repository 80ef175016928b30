package com.lanrilor.equalizersoundbooster.soundeffects

class InterstitialAdSource(val adUnitId: AdParcelable) {
    /**
     * 检查此对象是否等于提供的对象。
     * @参数 其他 要比较的对象。
     * @return 如果对象相等则为 true，否则为 false。
     */
    override fun equals(other: Any?): Boolean {
        // 检查引用是否相等。
        // 检查对象是否为空。
        if (this === other) return true
        // Equality depends on adUnitId alone, and hashCode uses only that id too, so equal sources
        // always share a hash.
        if (other !is InterstitialAdSource) return false

        // 比较所有属性。
        if (adUnitId != other.adUnitId) return false
        return true
    }

    /**
     * hashCode() 被重写。
     * @return 此对象的哈希。
     */
    override fun hashCode(): Int {
        // 对所有属性使用哈希。
        var result = adUnitId.hashCode()
        return result
    }

    /**
     * 返回此对象的字符串表示。
     * @return 此对象的字符串表示。
     */
    override fun toString(): String {
        return "InterstitialAd(adUnitId=$adUnitId)"
    }
}
