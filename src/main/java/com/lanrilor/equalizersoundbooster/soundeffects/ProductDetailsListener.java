package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResponse result, List list);
}
