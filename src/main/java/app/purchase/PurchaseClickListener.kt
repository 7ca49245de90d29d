/*
 * Handles the clicks on the purchase screen, with one instance per control that picks its action
 * by index. The actions are navigating up, highlighting the monthly or weekly plan, selecting word
 * tokens, starting the billing flow, restoring purchases, and opening the privacy policy or terms
 * pages. Plan selection writes a product id into the fragment, and the buy action later reads
 * whatever id was last stored there. The buy, restore and legal-page actions first check timing or
 * connectivity, and they either skip silently or show a toast instead of acting.
 */
package app.purchase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import com.quaritec.chat_gpt_detector.R
import com.quaritec.chat_gpt_detector.ui.purchase.PurchaseFragment
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// index selects which control of the purchase screen this listener serves
class PurchaseClickListener(val fragment: PurchaseFragment, val index: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        // Index 0 goes back, 1 and 2 pick a plan, 3 picks word tokens, 4 buys, 5 restores and 6
        // opens the privacy policy. Any other value, negative ones included, falls to the terms
        // page.
        when(index) {
            0 -> {
                /* Purchase Back */
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            1 -> {
                /** For Premium Subscription click listener */
                Log.d("Purchase Module", "Monthly Purchase Clicked")
                // Index 4 reads this field to choose between the sign-in route and the billing
                // flow.
                fragment.selectedProductId = "premium_subscription_monthly"
                fragment.updatePurchaseButton("premium_subscription_monthly")
                // The reset runs before the recolouring below, so the monthly highlight is applied
                // last.
                fragment.resetCellColors()
                val colorPrimary = ResourcesCompat.getColor(fragment.requireActivity().resources, R.color.color_primary, null)  // Fetch color value
                fragment.binding.planSelector.monthlyTitle.setTextColor(colorPrimary)  // Set text color directly
                fragment.binding.planSelector.monthlyPrice.setTextColor(colorPrimary)  // Set text color directly
                fragment.binding.planSelector.monthlyNote.setTextColor(colorPrimary)  // Set text color directly
                // Monthly gets the popular cell drawable, while weekly uses the plain purchase
                // cell drawable.
                fragment.binding.planSelector.monthlyCell.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.purchase_cell_popular)
            }
            2 -> {
                // Unlike the monthly id, this one carries the app package prefix, and it is the
                // exact string handed to billing when buying.
                fragment.selectedProductId = "com.quaritec.chat_gpt_detector.weekly"
                fragment.updatePurchaseButton("com.quaritec.chat_gpt_detector.weekly")
                fragment.resetCellColors()
                val colorPrimary = ResourcesCompat.getColor(fragment.requireActivity().resources, R.color.color_primary, null)  // Fetch color value
                fragment.binding.planSelector.weeklyTitle.setTextColor(colorPrimary)  // Set text color directly
                fragment.binding.planSelector.weeklyPrice.setTextColor(colorPrimary)  // Set text color directly
                fragment.binding.planSelector.weeklyNote.setTextColor(colorPrimary)  // Set text color directly
                fragment.binding.planSelector.weeklyCell.background = ContextCompat.getDrawable(fragment.requireContext(),R.drawable.purchase_cell)
            }
            3 -> {
                // Word-token selection, including any highlight, is left entirely to the fragment.
                fragment.selectWordTokens()
            }
            4 -> {
                // With lastClickTime 1000 and debounceDelayMs 500, a click at 1400 is dropped and
                // one at 1600 proceeds. Because the test is strict, a click at exactly 1500 is
                // also dropped.
                val currentTimeMillis = System.currentTimeMillis()
                // Check if enough time has passed since the last click
                if ((fragment.lastClickTime + fragment.debounceDelayMs) < currentTimeMillis) {
                    // The time is recorded before navigating or billing, so a second tap during a
                    // slow launch is still debounced.
                    fragment.lastClickTime = currentTimeMillis
                    val currentUser = c5.h_2.i().f
                    // isGuest is true only when a user object exists and its e() yields true; a
                    // null user is handled separately below.
                    val isGuest =
                        currentUser != null &&
                                (currentUser.e() == true)
                    // Only the word-token product requires an account. With no user or a guest it
                    // goes to sign-in, while subscriptions go straight to billing whatever the
                    // user state.
                    if (fragment.selectedProductId == "premium_word_tokens" && (currentUser == null || isGuest)) {
                        try {
                            NavHostFragment.findNavController(fragment).navigate(
                                ActionPurchaseToSignIn()
                            )
                        } catch (e: Exception) {
                            // Any navigation exception is printed and swallowed, so the click
                            // leaves the screen unchanged.
                            e.printStackTrace()
                        }
                    } else {
                        // hasSavings is set before launching and stays set even if the launch
                        // throws.
                        fragment.hasSavings = true
                        try {
                            // Only IllegalArgumentException is caught here; any other exception
                            // from launchBillingFlow propagates out of onClick.
                            fragment.purchaseViewModel.launchBillingFlow(
                                fragment.R(),
                                fragment.selectedProductId, ""
                            )
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            5 -> {
                /** restore purchase flow */
                Log.d("8_12_21", "restore purchase clicked")
                val connectivityManager =
                    fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                // With no active network the capabilities are null, and the elvis fallbacks turn
                // that into false, so the toast branch is taken.
                val hasWifi =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                val hasCellular =
                    networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        ?: false
                // Only Wi-Fi and cellular count as online, so a network whose only transport is
                // Ethernet still gets the toast.
                if (!hasWifi && !hasCellular) {
                    Toast.makeText(
                        fragment.requireActivity(),
                        "Please check your internet connection!",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val purchaseViewModel = fragment.purchaseViewModel
                    // The query runs in GlobalScope, so onClick returns before it finishes and the
                    // query is not tied to the fragment's lifecycle.
                    GlobalScope.launch {
                        billingQuery(purchaseViewModel)
                    }
                    // isReady is set right after the launch, without waiting for the query's
                    // outcome.
                    fragment.isReady = true
                }
            }
            6 -> {
                // The local function lets the offline case end this action with an early return.
                fun navigateToPrivacyPolicy() {
                    // Check internet connectivity
                    val connectivityManager =
                        fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    // Null capabilities compare unequal to true, which gives the same false result
                    // as the elvis form used for restore.
                    val isConnected =
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

                    if (!isConnected) {
                        // The text comes from the no_internet_message resource and shows for the
                        // long duration, unlike the hard-coded short toast in restore.
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.context?.resources?.getString(R.string.no_internet_message),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }
                    Log.d(fragment.TAG, "onViewCreated: clicked")
                    try {
                        // Navigation exceptions are printed and swallowed, as in the other
                        // branches.
                        NavHostFragment.findNavController(fragment).navigate(
                            ActionOnlyNavDirections(R.id.action_purchaseFragment_to_privacyPolicyFragment)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                navigateToPrivacyPolicy()
            }
            else -> {
                /** terms */
                fun navigateToTerms() {
                    // Check internet connectivity
                    val connectivityManager =
                        fragment.requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val network = connectivityManager.activeNetwork
                    val capabilities = connectivityManager.getNetworkCapabilities(network)
                    val isConnected =
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

                    // The connectivity check and toast are the same as in the privacy branch.
                    if (!isConnected) {
                        Toast.makeText(
                            fragment.requireActivity(),
                            fragment.context?.resources?.getString(R.string.no_internet_message),
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    // Unlike the privacy branch, this path logs nothing before navigating.
                    try {
                        NavHostFragment.findNavController(fragment).navigate(
                            ActionOnlyNavDirections(R.id.action_purchaseFragment_to_termsConditionsFragment)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                navigateToTerms()
            }
        }
    }

}
