// Stand-in for Play Billing's QueryPurchaseHistoryParams: the app only passes it along.
package com.android.billingclient.api;

public final class QueryPurchaseHistoryParams {
}
