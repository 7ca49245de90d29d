/*
 * Shows a detection result screen. It reads the input text and the detector's response from
 * navigation arguments, turns the probability into a percentage, and shows it on a rounded
 * progress bar with a colored verdict. It also lists the per-sentence results in a RecyclerView.
 * onCreate must run first, because it fills resultText, probability and sentences, which the view
 * callbacks read, and it creates the PurchaseViewModel. That view model's data source is observed
 * from view creation until onDestroy. An interstitial ad is requested only for users without
 * premium purchases, and a fading banner reports save outcomes.
 */
package com.quaritec.chat_gpt_detector.ui.outputs

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.play.core.review.ReviewManagerFactory
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.R
import app.output.AdFullScreenCallback
import app.output.AdLoadListener
import app.output.ProClickListener
import app.output.ProOutputFragmentArgs
import app.purchase.PurchaseViewModel
import app.ui.history.HistoryViewModel
import app.ui.history.ResultListAdapter
import app.ui.history.ResultViewModelFactory
import app.databinding.FragmentOutputBinding
import app.viewmodel.ViewModelFactory

class ProOutputFragment : Fragment() {

    @JvmField val tag = ProOutputFragment::class.java.name

    companion object {
        const val ZERO = 0
    }

    val navArgsLazy: ProOutputFragmentArgs by navArgs()
    @JvmField var resultText: String = ""
    @JvmField var probability = 0.0
    @JvmField var saved = false
    /**
     * Per-sentence results from the detection response, handed unchanged to the list adapter in
     * onViewCreated.
     */
    var sentences = emptyList<Any>()
    private lateinit var purchaseViewModel: PurchaseViewModel
    lateinit var proOutputAdapter: ResultListAdapter
    var binding: FragmentOutputBinding? = null
    /**
     * Stays null until a loaded ad is assigned from outside this class, and showInterstitialAd
     * does nothing while it is null.
     */
    @JvmField var interstitialAd: InterstitialAd? = null

    /**
     * viewModels returns a Lazy, so the HistoryViewModel and its factory are only built when value
     * is first read. At that point requireActivity must succeed, so the fragment has to be
     * attached.
     */
    @JvmField val proOutputViewModel = viewModels<HistoryViewModel> {
        ResultViewModelFactory(
            (requireActivity().applicationContext as GPTDetectorApplication)
                .appComponent().appContainer.resultsHistoryRepository
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! calls throw a NullPointerException if the response has no sentences or no
        // probability, so a response must carry both.
        sentences = navArgsLazy.detectionResponse.sentences!!
        resultText = navArgsLazy.inputText
        // The response probability is scaled by 100 so the thresholds in onViewCreated work in
        // percent. For example, 0.82 becomes 82.0.
        probability = navArgsLazy.detectionResponse.probability!!.toDouble()*100
        val appContainer = (requireActivity().applicationContext as GPTDetectorApplication)
            .appComponent().appContainer
        val factory = ViewModelFactory(appContainer)
        purchaseViewModel = ViewModelProvider(this, factory).get(PurchaseViewModel::class.java)
      // The ad is requested only when hasNonPremiumPurchases returns false, and this check needs
      // purchaseViewModel to have been assigned on the line above.
      if(!getPurchaseViewModel().hasNonPremiumPurchases())
          loadInterstitialAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The data source follows the fragment's own lifecycle, not the view's, and the matching
        // removal happens in onDestroy.
        lifecycle.addObserver(getPurchaseViewModel().getDataSource())
        val root: View = inflater.inflate(R.layout.fragment_pro_output, container, false)

        // Every required view must exist; the first missing id is reported
        var missingId = R.id.backButton
        run bind@{
            val backButton = ViewBindings.findChildViewById<ImageView>(root, R.id.backButton) ?: return@bind
            missingId = R.id.basicDetectButtonText
            ViewBindings.findChildViewById<TextView>(root, R.id.basicDetectButtonText) ?: return@bind
            missingId = R.id.custom_bar
            val customBar = ViewBindings.findChildViewById<RoundedProgressBar>(root, R.id.custom_bar) ?: return@bind
            missingId = R.id.homeTitle
            val homeTitle = ViewBindings.findChildViewById<TextView>(root, R.id.homeTitle) ?: return@bind
            missingId = R.id.inputTextView
            val inputTextView = ViewBindings.findChildViewById<TextView>(root, R.id.inputTextView) ?: return@bind
            missingId = R.id.inputTextViewer
            val inputTextViewer = ViewBindings.findChildViewById<ScrollView>(root, R.id.inputTextViewer) ?: return@bind
            missingId = R.id.middleGuideline
            val middleGuideline = ViewBindings.findChildViewById<Guideline>(root, R.id.middleGuideline) ?: return@bind
            missingId = R.id.paragraphResultHeadline
            ViewBindings.findChildViewById<TextView>(root, R.id.paragraphResultHeadline) ?: return@bind
            missingId = R.id.proOutputRecyclerView
            val proOutputRecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.proOutputRecyclerView) ?: return@bind
            missingId = R.id.recyclerViewContainer
            val recyclerViewContainer = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.recyclerViewContainer) ?: return@bind
            missingId = R.id.resultBar
            val resultBar = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.resultBar) ?: return@bind
            missingId = R.id.resultHeadline
            ViewBindings.findChildViewById<TextView>(root, R.id.resultHeadline) ?: return@bind
            missingId = R.id.resultText
            val resultTextView = ViewBindings.findChildViewById<TextView>(root, R.id.resultText) ?: return@bind
            missingId = R.id.saveButton
            val saveButton = ViewBindings.findChildViewById<CardView>(root, R.id.saveButton) ?: return@bind
            missingId = R.id.save_icon
            val saveIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.save_icon) ?: return@bind
            missingId = R.id.save_status
            val saveStatus = ViewBindings.findChildViewById<TextView>(root, R.id.save_status) ?: return@bind
            missingId = R.id.savingProgressLayout
            val savingProgressLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.savingProgressLayout) ?: return@bind
            missingId = R.id.textAI
            val textAI = ViewBindings.findChildViewById<TextView>(root, R.id.textAI) ?: return@bind
            missingId = R.id.textHuman
            val textHuman = ViewBindings.findChildViewById<TextView>(root, R.id.textHuman) ?: return@bind

            binding = FragmentOutputBinding(
                root as ConstraintLayout,
                backButton,
                customBar,
                homeTitle,
                inputTextView,
                inputTextViewer,
                middleGuideline,
                proOutputRecyclerView,
                recyclerViewContainer,
                resultBar,
                resultTextView,
                saveButton,
                saveIcon,
                saveStatus,
                savingProgressLayout,
                textAI,
                textHuman
            )
            // Both buttons share the ProClickListener type and are told apart only by the integer
            // passed with the fragment.
            binding!!.backButton.setOnClickListener(ProClickListener(this, 0))
            binding!!.saveButton.setOnClickListener(ProClickListener(this, 1))
            binding!!.inputTextView.text = resultText
            // Because run is inline, this return leaves onCreateView itself, so the throw below is
            // reached only when a lookup failed.
            return binding!!.root
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(getPurchaseViewModel().getDataSource())
    }

      override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

          // The second argument animates the bar, and the value is already a percentage.
          binding!!.customBar.setProgressPercentage(probability, true)
          proOutputAdapter = ResultListAdapter(requireContext())
          binding!!.proOutputRecyclerView.adapter = proOutputAdapter
          proOutputAdapter.submitList(sentences)
                // The verdict thresholds are checked in falling order, so the first match wins. A
                // probability of 95 or more uses the primary color, 70 to below 95 the secondary,
                // 30 to below 70 yellow, 10 to below 30 orange, and below 10 red. For example,
                // 82.0 gives the possibly human-generated text. Only the two human bands tint
                // textHuman, only the two AI bands tint textAI, and the yellow band tints neither.
                if (probability >= 95) {
                    binding!!.resultText.text = "The text is considered to be likely human-generated"
                    binding!!.resultText.setTextColor(ResourcesCompat.getColor(resources, R.color.color_primary, null))
                    binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_primary, null))
                    binding!!.textHuman.setTextColor(ResourcesCompat.getColor(resources, R.color.color_primary, null))
            } else if (probability >= 70) {
                binding!!.resultText.text = "The text is considered to be possibly human-generated"
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(resources, R.color.color_secondary, null))
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_secondary, null))
                binding!!.textHuman.setTextColor(ResourcesCompat.getColor(resources, R.color.color_secondary, null))
            } else if (probability >= 30) {
                binding!!.resultText.text = "It is unclear if the text is AI-generated or not"
                binding!!.resultText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.color_yellow, null)
                )
                binding!!.customBar.setProgressDrawableColor(
                    ResourcesCompat.getColor(requireContext().resources, R.color.color_yellow, null)
                )
            } else {
                // The orange and red bands differ only in text and color id, so the color resource
                // is chosen once and then applied to the text, the bar and textAI.
                val color: Int
                if (probability >= 10) {
                    binding!!.resultText.text = "The text is considered to be possibly AI-generated"
                    color = R.color.color_orange
                } else {
                    binding!!.resultText.text = "The text is considered to be likely AI-generated"
                    color = R.color.color_red
                }
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(resources, color, null))
                binding!!.customBar.setProgressDrawableColor(
                    ResourcesCompat.getColor(requireContext().resources, color, null)
                )
                binding!!.textAI.setTextColor(
                    ResourcesCompat.getColor(requireContext().resources, color, null)
                )
            }
          // A review is requested every time the view is created. The flow is launched only when
          // the request succeeds while the fragment is attached, and failures are ignored.
          val manager = ReviewManagerFactory.create(requireContext())
          val request = manager.requestReviewFlow()
          request.addOnCompleteListener { result ->
              if (result.isSuccessful) {
                  // activity can be null if the fragment detached before the request finished, and
                  // in that case the listener simply returns.
                  manager.launchReviewFlow(activity ?: return@addOnCompleteListener, result.result)
              }
          }
          // The callback is always enabled, so back from this screen goes through the navigation
          // action to home instead of popping the back stack. It is registered with
          // viewLifecycleOwner, so it is removed when the view is destroyed.
          val callback = object : OnBackPressedCallback(true) {
              override fun handleOnBackPressed() {
                  findNavController().navigate(R.id.action_proOutputFragment_to_homeFragment)
              }
          }
          requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
    fun getPurchaseViewModel()=purchaseViewModel
    /**
     * Load failures that throw are only logged. The result of a successful load is delivered to
     * AdLoadListener along with this fragment.
     */
    fun loadInterstitialAd(){
        try {
            InterstitialAd.load(
                requireContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                AdLoadListener(2, this))
        } catch (e: Exception) {
            Log.d("InterstitialAd", "initFullScreenAD: $e")
        }
    }
    fun showInterstitialAd(){
        if(interstitialAd!= null) {
            // The full-screen callback is attached before show, so it receives the display events.
            interstitialAd!!.fullScreenContentCallback = AdFullScreenCallback(2, this)
            interstitialAd!!.show(requireActivity())
        }
    }

     /**
      * When the argument is false the banner reads "Result Saved Successfully!", and when it is
      * true it reads "Result Already Saved!".
      */
     fun showSaveStatus(saved: Boolean) {
         binding!!.saveStatus.text =
        if (!saved) {
            "Result Saved Successfully!"
        } else {
            "Result Already Saved!"
        }
         // The layout fades in from fully transparent to opaque over 400 ms, and it is made
         // visible right after the animation starts.
         val animation = AnimationSet(true)
        animation.addAnimation(
            AlphaAnimation(
                0.0f,
                1.0f
            )
        )
        animation.duration = 400
        binding!!.savingProgressLayout.startAnimation(animation)
        binding!!.savingProgressLayout.visibility = View.VISIBLE

        // The banner is hidden 2500 ms later on the main thread, so it stays about 2.1 s after the
        // fade-in ends. Each call posts its own hide, so rapid repeated calls each schedule a
        // separate one.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.savingProgressLayout.visibility=View.GONE
        }, 2500)
    }
}
