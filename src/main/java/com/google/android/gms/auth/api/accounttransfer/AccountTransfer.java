/*
 * Holds, as static fields, the client key and client builder that are created once when the class
 * loads and passed to an Api named "AccountTransfer.ACCOUNT_TRANSFER_API".
 */
package com.google.android.gms.auth.api.accounttransfer;

import com.google.android.gms.common.api.Api;

import unnamed.AccountTransferClientBuilder;

public final class AccountTransfer {
    public static final Api.ClientKey<com.google.android.gms.internal.auth.zzu> a;
    public static final Api.AbstractClientBuilder<com.google.android.gms.internal.auth.zzu, zzn> b;

    /**
     * The private constructor keeps the class from being instantiated, leaving only static access.
     */
    private AccountTransfer() {
    }

    static {
        a = new Api.ClientKey<>();
        b = new AccountTransferClientBuilder();
        new Api<>("AccountTransfer.ACCOUNT_TRANSFER_API", b, a);
        new com.google.android.gms.internal.auth.zzt();
        new com.google.android.gms.internal.auth.zzt();
    }
}
