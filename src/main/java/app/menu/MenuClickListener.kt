/*
 * Handles clicks on menu entries, choosing the action from the integer sem fixed when the listener
 * is built. Value 0 navigates up and 1 opens the app's store listing. Value 2 composes a
 * feature-request email. Values 3 and 4 open the privacy policy or terms screen, but only when a
 * cellular or Wi-Fi transport is active. Any other value signs out a non-anonymous Firebase user
 * and then navigates with LoginDirections. Each branch reads the MenuFragment at click time, so
 * the fragment should still be attached to its activity.
 */
package app.menu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.quaritec.chat_gpt_detector.R
import com.quaritec.chat_gpt_detector.ui.menu.MenuFragment

/**
 * Each menu view needs its own listener instance with its own sem; values outside 0 to 4,
 * negatives included, fall to the sign-out branch.
 */
class MenuClickListener(private val fragment: MenuFragment, private val sem: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (sem) {
            0 -> {
                // The nav host is looked up through the activity's fragment manager. The cast
                // throws if the activity is gone or the container holds a different fragment type.
                val navHostFragment: NavHostFragment =
                    fragment.activity?.supportFragmentManager?.findFragmentById(
                        R.id.nav_host_fragment_activity_main
                    ) as NavHostFragment
                val navController = navHostFragment.navController
                // The boolean result of navigateUp is not checked.
                navController.navigateUp()
            }

            1 -> {
                // The cast throws if the fragment has no context or is hosted by something other
                // than a FragmentActivity.
                val act = fragment.context as FragmentActivity
                val appPackageName =
                    act.packageName // getPackageName() from Context or Activity object
                // The market: scheme is tried first; if no app handles it, the https page is
                // opened with the same package id, e.g. id=com.example.app in both URIs.
                try {
                    act.startActivity(
                        Intent(
                            Intent.ACTION_VIEW, Uri.parse(
                                "market://details?id=$appPackageName"
                            )
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // This second start has no catch, so an ActivityNotFoundException here leaves
                    // onClick.
                    act.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )


                }

            }

            2 -> {
                // SENDTO with a bare mailto: URI limits resolution to email apps; the recipient
                // and subject go in extras.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@app.example"))
                    putExtra(Intent.EXTRA_SUBJECT, "Request features for GPT Detector")
                }
                Log.d(fragment.logTag, "onCreateView: paisi")
                // Without an email app nothing resolves the intent; the catch only logs it.
                try {
                    fragment.requireActivity().startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            3 -> {
                // Connected means the active network has a cellular or Wi-Fi transport. No active
                // network gives null capabilities and so false, and an Ethernet-only network also
                // counts as offline.
                val connectivityManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                val isConnected =
                    networkInfo != null && (networkInfo.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

                if (!isConnected){
                    Toast.makeText(
                        fragment.activity,
                        fragment.activity?.resources?.getString(R.string.no_internet_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val navController = fragment.findNavController()
                    // The directions carry only the action id; navigate throws if that action is
                    // not valid from the current destination, and the catch only prints it.
                    val action = ActionOnlyNavDirections(R.id.action_navigation_menu_to_navigation_privacy_policy)
                    try {
                        navController.navigate(action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            4 -> {
                // Same connectivity check as branch 3, repeated inline.
                val connectivityManager = fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

                val isConnected =
                    networkInfo != null && (networkInfo.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    ) || networkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))

                if (!isConnected){
                    Toast.makeText(
                        fragment.requireContext(),
                        fragment.activity?.resources?.getString(R.string.no_internet_message),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    val navController = fragment.findNavController()
                    // This branch differs from branch 3 only in the action id and in using
                    // requireContext for the toast.
                    val action = ActionOnlyNavDirections(R.id.action_navigation_menu_to_termsConditionsFragment)
                    try {
                        navController.navigate(action)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {
                // Anonymous users keep their session; navigation to login happens whatever the
                // user state.
                val auth = FirebaseAuth.getInstance()
                val user = auth.currentUser
                if (user != null && !user.isAnonymous) {
                    auth.signOut()
                }
                val navController = fragment.findNavController()
                val action = LoginDirections()
                try {
                    navController.navigate(action)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
