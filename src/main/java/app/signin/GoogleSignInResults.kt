package app.signin

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status

/** The account's ID token, under the name that the sign-in result reads. */
internal val GoogleSignInAccount.c: String?
    get() = idToken

/** Whether the status is a success, under the name that the sign-in result reads. */
internal fun Status.d(): Boolean = isSuccess
