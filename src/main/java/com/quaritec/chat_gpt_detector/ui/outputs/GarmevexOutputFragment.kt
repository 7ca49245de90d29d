/*
 * Shows a list of paraphrased texts passed in through navigation arguments, and adds
 * purchase-dependent ads, a review prompt and back handling around it. onCreate reads the texts
 * from the arguments, and onCreateView inflates the layout and wires its two buttons.
 * onViewCreated then builds the PurchaseViewModel through the application container and uses it to
 * decide whether to load an interstitial ad and whether to trim the list to two entries. The
 * adapter and the results observer share a view model scoped to the parent fragment.
 * loadInterstitialAd only starts the load, and showInterstitialAd displays an ad once
 * interstitialAd holds an instance.
 */
package com.quaritec.chat_gpt_detector.ui.outputs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.detection.ResultObserver
import app.output.AdFullScreenCallback
import app.output.AdLoadListener
import app.output.GarmevexAdapter
import app.output.GarmevexClickListener
import app.output.GarmevexOutputFragmentArgs
import app.output.GarmevexViewModel
import app.purchase.PurchaseViewModel
import app.viewmodel.ViewModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.review.ReviewManagerFactory
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.databinding.FragmentGarmevexOutputBinding

class GarmevexOutputFragment : Fragment() {

    @JvmField val TAG = GarmevexOutputFragment::class.java.name
    /**
     * Scoped to the parent fragment, so this screen and other fragments under the same parent
     * share one instance; requireParentFragment throws if this fragment is not nested.
     */
    private val sharedViewModel: GarmevexViewModel by viewModels(
        { requireParentFragment() }
    )
    private val navArgs: GarmevexOutputFragmentArgs by navArgs()
    @JvmField var binding: FragmentGarmevexOutputBinding? = null
    private var paraphrasedTexts: List<String>? = null
    private lateinit var garmevexOutputAdapter: GarmevexAdapter
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var purchaseViewModel: PurchaseViewModel

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance; the trimmed branch in onViewCreated later needs this
        // list to be non-null.
        paraphrasedTexts = navArgs.garmevexResponse.paraphrasedTexts
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGarmevexOutputBinding.inflate(inflater, container, false)
        // Both buttons use the same listener class, and the integer passed with this fragment
        // tells the two instances apart.
        binding!!.backButton.setOnClickListener(GarmevexClickListener(this, 0))
        binding!!.proButton.setOnClickListener(GarmevexClickListener(this, 1))
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so purchaseViewModel is set by this point, and this
        // detaches the data source attached there.
        lifecycle.removeObserver(purchaseViewModel.dataSource)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up the factory to create the appropriate ViewModel
        val repository =
            (requireActivity().applicationContext as GPTDetectorApplication).requireAppContainer().appContainer
        val factory = ViewModelFactory(repository)
        // Initialize the PurchaseViewModel using the factory
        purchaseViewModel = ViewModelProvider(this, factory)[PurchaseViewModel::class.java]

        if (!purchaseViewModel.hasNonPremiumPurchases()) {
            loadInterstitialAd()
        }
        lifecycle.addObserver(purchaseViewModel.dataSource)
        garmevexOutputAdapter = GarmevexAdapter(requireContext(), sharedViewModel)
        binding!!.garmevexOutputRecyclerView.adapter = garmevexOutputAdapter
        /** If user is premium, show all paraphrased texts, otherwise only the first two*/
        val paraphrasedOutput: List<String>? =
            if (purchaseViewModel.hasNonPremiumPurchases()) {
                binding!!.proButton.visibility = View.GONE
                paraphrasedTexts
            } else {
                paraphrasedTexts!!.take(2)
            }
        garmevexOutputAdapter.submitList(paraphrasedOutput)

        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed, not
        // when the fragment is.
        sharedViewModel.results.observe(viewLifecycleOwner, ResultObserver(this, 1))

        //Request user to review app
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got a ReviewInfo object.
                val reviewInfo = task.result
                // If the fragment was detached before the request finished, activity is null and
                // the flow is skipped.
                val flow = reviewManager.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo)

                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, continue regardless of the result.
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed along with the view; while
        // active, it takes back presses from the activity and pops this destination.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        )
    }

    fun loadInterstitialAd() {
        // Exceptions thrown synchronously here, such as from requireContext when detached, are
        // only logged, and interstitialAd is left as it was.
        try {
            InterstitialAd.load(
                requireContext(),
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AdLoadListener(1, this)
            )
        } catch (exception: Exception) {
            Log.d("InterstitialAd", "initFullScreenAD: $exception")
        }
    }

    fun showInterstitialAd() {
        if (interstitialAd != null) {
            // The callback is attached before show so full-screen events reach this fragment; with
            // no stored ad, the method does nothing.
            interstitialAd!!.fullScreenContentCallback = AdFullScreenCallback(1, this)
            interstitialAd!!.show(requireActivity())
        }
    }
}
