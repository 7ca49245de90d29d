/*
 * Handles the results that reach a SignInFragment during sign-in: an activity result, a task
 * completion or a task failure, each routed by the kind fixed at construction. For a KIND_GOOLE
 * activity result it turns the returned intent into a task, turns the account's c into a
 * credential with d7.m_2, and passes that to fragment.auth.f. Two new instances of this class,
 * KIND_FIREBASE_AUTH and KIND_FIREBASE_AUTH_FAILURE, are then attached as listeners to the task
 * that returns. On success the completion branches move on through the value from m6.b_2.q. The
 * sign-in failure paths hide the progress bar and show a toast whose text depends on whether a
 * cellular or Wi-Fi transport is present.
 */
package app.signin

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.quaritec.chat_gpt_detector.R
import com.quaritec.chat_gpt_detector.ui.authentication.SignInFragment

/**
 * The same kind value picks a branch in each of the three methods, so an instance attached in a
 * role its kind does not name falls into that method's else branch.
 */
class SignInCallback : ActivityResultCallback<ActivityResult>, OnCompleteListener<Any>, OnFailureListener
{
    // Any Int is accepted without a check; values that match no constant reach the else branches
    // below.
    constructor(fragment: SignInFragment, kind: Int) {
        this.kind = kind
        this.fragment = fragment
    }

    // Compared with the KIND_ constants in the companion object and never changed after
    // construction.
    val kind: Int

    // Supplies the auth object, binding, TAG, skipAllowed flag and context (through S()) that
    // every branch reads.
    val fragment: SignInFragment

    // For KIND_GOOGLE this processes the sign-in result; for any other kind it only looks at the
    // result code.
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            KIND_GOOGLE -> {
                // Both locals are assigned on every path that reaches the shared toast at the end
                // of this branch; paths that return early never assign them.
                val context: Context
                val message: String?
                if (result.resultCode == Activity.RESULT_OK) {
                    // Reads the Google sign-in result carried by the returned intent
                    val data = result.data
                    // A missing intent or a missing account gives a null account, and the status
                    // falls back to RESULT_INTERNAL_ERROR when the intent carries none; for
                    // example, an intent with only a status extra yields (null, that status).
                    val signInResult = if (data == null) {
                        p4.b_2(null, Status.RESULT_INTERNAL_ERROR)
                    } else {
                        // A missing or differently named extra reads as null, which sends the flow
                        // to the failing task below.
                        val intentStatus = data.getParcelableExtra<Status>("googleSignInStatus")
                        val intentAccount = data.getParcelableExtra<GoogleSignInAccount>("googleSignInAccount")
                        if (intentAccount == null) {
                            p4.b_2(null, intentStatus ?: Status.RESULT_INTERNAL_ERROR)
                        } else {
                            // Status is forced to RESULT_SUCCESS whenever an account is present,
                            // even if the intent's own status extra says otherwise.
                            p4.b_2(intentAccount, Status.RESULT_SUCCESS)
                        }
                    }
                    val status = signInResult.a
                    // The task succeeds only when status.d() holds and b is non-null; otherwise it
                    // fails with the exception that a5.b_2.H builds from the status.
                    val task: Task<GoogleSignInAccount> = if (status.d() && signInResult.b != null) {
                        Tasks.forResult(signInResult.b)
                    } else {
                        Tasks.forException(a5.b_2.H(status))
                    }
                    try {
                        // getResult(ApiException::class.java) rethrows the failure directly when
                        // it is an ApiException; a failure of any other type comes out as a
                        // RuntimeExecutionException, which the catch below does not handle.
                        val account = task.getResult(ApiException::class.java)
                        val idToken = account?.c
                        // The !! makes a null account or null c throw NullPointerException, which
                        // this catch does not handle either; the second argument to d7.m_2 is
                        // always null here.
                        val credential = d7.m_2(idToken!!, null)
                        (fragment.auth.f(credential) as Task<Any>)
                            .addOnCompleteListener(fragment.R(), SignInCallback(fragment, KIND_FIREBASE_AUTH))
                            .addOnFailureListener(SignInCallback(fragment, KIND_FIREBASE_AUTH_FAILURE))
                        // Returning skips the shared toast at the end of this branch and leaves
                        // the progress bar's visibility unchanged; from here on the two attached
                        // listeners report the outcome.
                        return
                    } catch (e: ApiException) {
                        // Hides the progress bar before choosing which message to show.
                        fragment.binding.progressBar.visibility = View.GONE
                        // A connection here means the active network has a cellular or Wi-Fi
                        // transport; a null capabilities object or any other transport, such as
                        // Ethernet, counts as no connection, and the same test repeats in every
                        // failure branch below.
                        val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                        if ((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        ) {
                            // With a connection, the failure is logged under the fixed text
                            // signInAnonymously:failure, and the toast shows the exception's own
                            // message.
                            Log.w(fragment.TAG, "signInAnonymously:failure", e)
                            Toast.makeText(fragment.S(), e.message, Toast.LENGTH_LONG).show()
                            // Returning stops the Internet connection toast below from also
                            // showing.
                            return
                        }
                    }
                    // Reached only when an ApiException was caught and neither a cellular nor a
                    // Wi-Fi transport is present.
                    context = fragment.S()
                    message = "Internet connection needed"
                } else {
                    // Any result code other than RESULT_OK, RESULT_CANCELED included, lands here;
                    // no task is built and no auth call is made.
                    fragment.binding.progressBar.visibility = View.GONE
                    val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    if ((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                    ) {
                        // With a connection the message stays generic, because a non-OK result
                        // carries no exception whose message could be shown.
                        context = fragment.S()
                        message = "Something went wrong. Try again!"
                    } else {
                        context = fragment.S()
                        message = "Internet connection needed"
                    }
                }
                // One toast covers both the offline ApiException case and the non-OK result case.
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            else -> {
                // For kinds other than KIND_GOOGLE, RESULT_OK does nothing and any other code
                // calls startFlexibleUpdate on the fragment.
                if (result.resultCode != Activity.RESULT_OK) {
                    fragment.startFlexibleUpdate()
                }
            }
        }
    }

    // The three branches run identical steps and differ only in the kind they answer to, so a
    // change to one must be copied to the others to keep the messages the same.
    override fun onFailure(e: Exception) {
        when (kind) {
            KIND_FIREBASE_AUTH_FAILURE -> {
                // The default text is kept when offline; when a connection exists it is replaced
                // by e.message, which may be null.
                var message: String? = "Internet connection needed"
                fragment.binding.progressBar.visibility = View.GONE
                val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                val context: Context
                if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                ) {
                    context = fragment.S()
                } else {
                    // The log text names anonymous sign-in whatever kind of sign-in actually
                    // failed.
                    Log.w(fragment.TAG, "signInAnonymously:failure", e)
                    context = fragment.S()
                    message = e.message
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            // KIND_SIGN_IN_FAILURE is handled exactly like KIND_FIREBASE_AUTH_FAILURE above.
            KIND_SIGN_IN_FAILURE -> {
                var message: String? = "Internet connection needed"
                fragment.binding.progressBar.visibility = View.GONE
                val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                val context: Context
                if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                ) {
                    context = fragment.S()
                } else {
                    Log.w(fragment.TAG, "signInAnonymously:failure", e)
                    context = fragment.S()
                    message = e.message
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
            else -> {
                // Any other kind, KIND_GOOGLE included, gets the same handling as the two failure
                // kinds.
                var message: String? = "Internet connection needed"
                fragment.binding.progressBar.visibility = View.GONE
                val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                val context: Context
                if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                        || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                ) {
                    context = fragment.S()
                } else {
                    Log.w(fragment.TAG, "signInAnonymously:failure", e)
                    context = fragment.S()
                    message = e.message
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    // onComplete runs for successful and failed tasks alike, so each branch tests isSuccessful
    // itself; the four sign-in kinds share one success and failure pattern and differ only in the
    // debug line logged on success.
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            KIND_FIREBASE_AUTH -> {
                // The success path leaves the progress bar untouched.
                if (task.isSuccessful) {
                    // Fails if auth has not been initialized yet
                    fragment.auth
                    // skipAllowed chooses between calling m with the
                    // signInFragment-to-landingFragment2 action and calling n, both on the value
                    // from m6.b_2.q.
                    if (fragment.skipAllowed) {
                        // q is consulted only when fragment.u() is true; otherwise navController
                        // is null and this path ends with no call, toast or log.
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        if (navController != null) {
                            val directions = k1.a_2(R.id.action_signInFragment_to_landingFragment2)
                            // Any exception from m is printed and swallowed, so the callback
                            // returns normally and the user sees no message.
                            try {
                                navController.m(directions)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        // A null value skips n() without any message.
                        navController?.n()
                    }
                } else {
                    // Failed task: hide the progress bar, then choose the toast text from
                    // connectivity, as onFailure does.
                    fragment.binding.progressBar.visibility = View.GONE
                    val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    val toast: Toast
                    if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                    ) {
                        toast = Toast.makeText(fragment.S(), "Internet connection needed", Toast.LENGTH_LONG)
                    } else {
                        // The exception is read twice from the same task; its message, which may
                        // be null, becomes the toast text.
                        val exception = task.exception
                        Log.w(fragment.TAG, "signInAnonymously:failure", exception)
                        toast = Toast.makeText(fragment.S(), task.exception?.message, Toast.LENGTH_LONG)
                    }
                    toast.show()
                }
            }
            // Same handling as KIND_FIREBASE_AUTH apart from the success log line; the tag is read
            // once and reused by both log calls.
            KIND_FIREBASE_AUTH_USER_CREATE -> {
                val successful = task.isSuccessful
                val tag = fragment.TAG
                if (successful) {
                    Log.d(tag, "createUserWithEmail:success")
                    // Fails if auth has not been initialized yet
                    fragment.auth
                    if (fragment.skipAllowed) {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        if (navController != null) {
                            val directions = k1.a_2(R.id.action_signInFragment_to_landingFragment2)
                            try {
                                navController.m(directions)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        navController?.n()
                    }
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    val toast: Toast
                    if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                    ) {
                        toast = Toast.makeText(fragment.S(), "Internet connection needed", Toast.LENGTH_LONG)
                    } else {
                        // The failure log keeps the signInAnonymously wording even though this
                        // kind logs createUserWithEmail on success.
                        Log.w(tag, "signInAnonymously:failure", task.exception)
                        toast = Toast.makeText(fragment.S(), task.exception?.message, Toast.LENGTH_LONG)
                    }
                    toast.show()
                }
            }
            // Same handling again; only the success log text, signInWithEmail:success, differs.
            KIND_FIREBASE_AUTH_USER_SIGN_IN -> {
                val successful = task.isSuccessful
                val tag = fragment.TAG
                if (successful) {
                    Log.d(tag, "signInWithEmail:success")
                    // Fails if auth has not been initialized yet
                    fragment.auth
                    if (fragment.skipAllowed) {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        if (navController != null) {
                            val directions = k1.a_2(R.id.action_signInFragment_to_landingFragment2)
                            try {
                                navController.m(directions)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        navController?.n()
                    }
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    val toast: Toast
                    if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                    ) {
                        toast = Toast.makeText(fragment.S(), "Internet connection needed", Toast.LENGTH_LONG)
                    } else {
                        Log.w(tag, "signInAnonymously:failure", task.exception)
                        toast = Toast.makeText(fragment.S(), task.exception?.message, Toast.LENGTH_LONG)
                    }
                    toast.show()
                }
            }
            // Same handling as the three kinds above, logging signInAnonymously:success on
            // success.
            KIND_FIREBASE_AUTH_ANONYMOUSLY -> {
                val successful = task.isSuccessful
                val tag = fragment.TAG
                if (successful) {
                    Log.d(tag, "signInAnonymously:success")
                    // Fails if auth has not been initialized yet
                    fragment.auth
                    if (fragment.skipAllowed) {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        if (navController != null) {
                            val directions = k1.a_2(R.id.action_signInFragment_to_landingFragment2)
                            try {
                                navController.m(directions)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    } else {
                        val navController = if (fragment.u()) m6.b_2.q(fragment) else null
                        navController?.n()
                    }
                } else {
                    fragment.binding.progressBar.visibility = View.GONE
                    val manager = fragment.S().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                    val toast: Toast
                    if (!((networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
                            || (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)))
                    ) {
                        toast = Toast.makeText(fragment.S(), "Internet connection needed", Toast.LENGTH_LONG)
                    } else {
                        Log.w(tag, "signInAnonymously:failure", task.exception)
                        toast = Toast.makeText(fragment.S(), task.exception?.message, Toast.LENGTH_LONG)
                    }
                    toast.show()
                }
            }
            else -> {
                // Every remaining kind is reported as an email outcome: Email sent. on success,
                // otherwise the exception's message, with no connectivity check and no change to
                // the progress bar.
                val successful = task.isSuccessful
                val context = fragment.S()
                // A when on true with a single condition acts as a plain if/else on successful.
                val message = when (true) {
                    (successful) -> "Email sent."
                    else -> task.exception?.message
                }
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    // The when blocks compare kinds with ==, so every constant must stay distinct; two equal
    // values would send both kinds to whichever branch is listed first.
    companion object {
        /**
         * The only kind for which onActivityResult does sign-in work; in onComplete and onFailure
         * it falls to the else branches.
         */
        const val KIND_GOOGLE = 0
        /**
         * Attached as the completion listener on the task returned by fragment.auth.f.
         */
        const val KIND_FIREBASE_AUTH = 2
        /**
         * Attached as the failure listener on that same task, so a failed task reaches both this
         * kind's onFailure and KIND_FIREBASE_AUTH's onComplete failure branch, and each shows its
         * own toast.
         */
        const val KIND_FIREBASE_AUTH_FAILURE = 3
        /**
         * Handled only in onComplete, where success logs createUserWithEmail:success.
         */
        const val KIND_FIREBASE_AUTH_USER_CREATE = 4
        /**
         * Handled only in onComplete, where success logs signInWithEmail:success.
         */
        const val KIND_FIREBASE_AUTH_USER_SIGN_IN = 5
        const val KIND_FIREBASE_AUTH_ANONYMOUSLY = 6
        /**
         * Handled by onFailure exactly like KIND_FIREBASE_AUTH_FAILURE; in onComplete it takes the
         * email branch.
         */
        const val KIND_SIGN_IN_FAILURE = 7
    }
}
