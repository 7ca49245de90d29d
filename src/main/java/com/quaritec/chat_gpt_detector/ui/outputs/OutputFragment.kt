/*
 * Shows the result of one text-detection run: the input text, a bar and colored verdict built from
 * the probability that the text is human-written. The probability and label arrive as navigation
 * arguments in onCreate and are turned into a human-written probability before any view exists.
 * onCreateView builds the binding and wires the back, save and pro buttons, and onViewCreated
 * creates the purchase view model, connects its data source, colors the verdict and asks for an
 * in-app review. onStart refreshes that data source, so it relies on onViewCreated having set
 * purchaseViewModel first. Saving writes one history entry through the history view model and
 * shows a short status banner.
 */
package com.quaritec.chat_gpt_detector.ui.outputs

import android.app.Activity
import android.content.Context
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
import androidx.viewbinding.ViewBindings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.play.core.review.ReviewManagerFactory
import com.hadiidbouk.charts.ChartProgressBar
import com.mackhartley.roundedprogressbar.RoundedProgressBar
import com.quaritec.chat_gpt_detector.GPTDetectorApplication
import com.quaritec.chat_gpt_detector.R
import databinding.FragmentOutputBinding
import app.output.OutputClickListener
import app.output.OutputFragmentArgs
import app.ui.history.HistoryViewModel
import app.purchase.PurchaseViewModel
import app.viewmodel.ViewModelFactory

class OutputFragment : Fragment() {

    /**
     * Set in onViewCreated, which runs before onStart in the fragment lifecycle, so the refresh in
     * onStart finds it initialized.
     */
    lateinit var purchaseViewModel: PurchaseViewModel
    /**
     * Holds a loaded ad until it is shown and dismissed; null while nothing is loaded.
     */
    @JvmField var interstitialAd: InterstitialAd? = null


    /**
     * Nullable because it is only built in onCreateView; every later access uses !! and expects
     * the view to exist.
     */
    private var binding: FragmentOutputBinding? = null

    /**
     * Set after the first save so later taps on the save button show the already-saved message
     * instead of adding another history entry.
     */
    @JvmField var resultSaved = false

    /**
     * Always holds the probability that the text is human-written, on a 0 to 1 scale, once
     * onCreate has run.
     */
    @JvmField var humanProbability = DEFAULT_FLAG.toFloat()
    @JvmField var authorType : String? = null
    @JvmField var inputText = ""

    @JvmField val TAG = OutputFragment::class.java.name


    private val navArgs: OutputFragmentArgs by navArgs()

    /**
     * A lazy holder rather than the view model itself, so callers reach the instance through
     * value.
     */
    @JvmField val viewModel = viewModels<HistoryViewModel> { AppViewModelProvider.Factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = navArgs

        // The three arguments are copied into plain fields so the click listener and the coloring
        // code can read them without going back to navArgs.
        inputText = args.inputText.toString()
        authorType = args.predictedLabel.toString()
        humanProbability = args.probability

        Log.d(TAG, "onCreate: $authorType $humanProbability")
        // Normalizes the result so the rest of the fragment only deals with human probability. For
        // example, label ChatGPT with probability 0.6 becomes label Human with probability 0.4.
        if (authorType == "ChatGPT"){
            authorType = "Human"
            humanProbability = 1f - humanProbability
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragment = inflater.inflate(R.layout.fragment_output, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + fragment.resources.getResourceName(id))

        // Each required view is looked up by id; a missing one throws with its resource name
        // instead of failing later on a null.
        val backButton: ImageView = ViewBindings.findChildViewById<ImageView>(fragment, R.id.backButton) ?: missingView(R.id.backButton)
        val barChart: ChartProgressBar = ViewBindings.findChildViewById<ChartProgressBar>(fragment, R.id.barChart) ?: missingView(R.id.barChart)
        val basicDetectButtonText: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.basicDetectButtonText) ?: missingView(R.id.basicDetectButtonText)
        val customBar: RoundedProgressBar = ViewBindings.findChildViewById<RoundedProgressBar>(fragment, R.id.custom_bar) ?: missingView(R.id.custom_bar)
        val homeTitle: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.homeTitle) ?: missingView(R.id.homeTitle)
        val inputTextView: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.inputTextView) ?: missingView(R.id.inputTextView)
        val inputTextViewer: ScrollView = ViewBindings.findChildViewById<ScrollView>(fragment, R.id.inputTextViewer) ?: missingView(R.id.inputTextViewer)
        val middleGuideline: Guideline = ViewBindings.findChildViewById<Guideline>(fragment, R.id.middleGuideline) ?: missingView(R.id.middleGuideline)
        val proButton: CardView = ViewBindings.findChildViewById<CardView>(fragment, R.id.proButton) ?: missingView(R.id.proButton)
        val proButtonText: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.proButtonText) ?: missingView(R.id.proButtonText)
        val resultBar: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(fragment, R.id.resultBar) ?: missingView(R.id.resultBar)
        val resultHeadline: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.resultHeadline) ?: missingView(R.id.resultHeadline)
        val resultText: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.resultText) ?: missingView(R.id.resultText)
        val saveButton: CardView = ViewBindings.findChildViewById<CardView>(fragment, R.id.saveButton) ?: missingView(R.id.saveButton)
        val saveIcon: ImageView = ViewBindings.findChildViewById<ImageView>(fragment, R.id.save_icon) ?: missingView(R.id.save_icon)
        val saveStatus: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.save_status) ?: missingView(R.id.save_status)
        val savingProgressLayout: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(fragment, R.id.savingProgressLayout) ?: missingView(R.id.savingProgressLayout)
        val textAI: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.textAI) ?: missingView(R.id.textAI)
        val textHuman: TextView = ViewBindings.findChildViewById<TextView>(fragment, R.id.textHuman) ?: missingView(R.id.textHuman)

        // The root is cast to ConstraintLayout, so the layout's top-level view has to be one.
        binding = FragmentOutputBinding(
            fragment as ConstraintLayout,
            backButton,
            barChart,
            customBar,
            homeTitle,
            inputTextView,
            inputTextViewer,
            middleGuideline,
            proButton,
            resultBar,
            resultText,
            saveButton,
            saveIcon,
            saveStatus,
            savingProgressLayout,
            textAI,
            textHuman
        )


        // Back navigation is handed to OutputClickListener with code 0.
        binding!!.backButton.setOnClickListener(OutputClickListener(this, 0))

        // Only the first tap adds a history entry; the flag is set right after the call, and both
        // paths show the status banner with a matching message.
        binding!!.saveButton.setOnClickListener(
            View.OnClickListener {
                if (resultSaved){
                    showSaveStatus(true)
                }else {
                    Log.d(TAG, "onCreateView: $authorType $humanProbability $inputText")
                    viewModel.value.addDummyHistory(authorType, humanProbability, inputText)
                    resultSaved = true
                    showSaveStatus(false)
                }
            }
        )

        val proListener = View.OnClickListener {
            findNavController().navigate(R.id.action_outputFragment_to_premiumFragment)
        }

        // Opens the premium screen through the navigation action defined for this destination.
        binding!!.proButton.setOnClickListener(proListener)

        binding!!.inputTextView.text = inputText

        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        purchaseViewModel.dataSource.refresh()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val container = (requireActivity().applicationContext as GPTDetectorApplication).appModule.appContainer
        val myFactory = ViewModelFactory(container)
        purchaseViewModel = ViewModelProvider(this, myFactory)[PurchaseViewModel::class.java]

        if (!purchaseViewModel.hasNonPremiumPurchases()){loadInterstitialAd() }



        purchaseViewModel.dataSource.connect()

        // The 0 to 1 probability is scaled to a percentage, so 0.4 is shown as 40 percent.
        binding!!.customBar.setProgressPercentage(humanProbability * 100.0, true)

        // Branches are checked from the top and the first match wins, so each range is closed at
        // its lower end. For example, 0.75 fails the 0.9 test and matches 0.7, giving the
        // secondary color and the possibly human text; exactly 0.5 falls in the yellow band.
        when{
            humanProbability >= 0.9 -> {
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_primary, null))
                binding!!.textHuman.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_primary, null))
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_primary, null))
                binding!!.resultText.text = "The text is considered to be likely human-generated"
            }

            humanProbability >= 0.7 -> {
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_secondary, null))
                binding!!.textHuman.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_secondary, null))
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_secondary, null))
                binding!!.resultText.text = "The text is considered to be possibly human-generated"
            }

            // In this middle band only the bar and the result text are recolored; neither the
            // human nor the AI label changes color.
            humanProbability >= 0.5 -> {
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_yellow, null))
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_yellow, null))
                binding!!.resultText.text = "It is unclear if the text is AI-generated or not"
            }

            humanProbability >= 0.2 -> {
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_orange, null))
                binding!!.textAI.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_orange, null))
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_orange, null))
                binding!!.resultText.text = "The text is considered to be possibly AI-generated"
            }

            else -> {
                binding!!.customBar.setProgressDrawableColor(ResourcesCompat.getColor(resources, R.color.color_red, null))
                binding!!.textAI.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_red, null))
                binding!!.resultText.setTextColor(ResourcesCompat.getColor(requireContext().resources, R.color.color_red, null))
                binding!!.resultText.text = "The text is considered to be likely AI-generated"
            }
        }

        // A review is requested each time the view is created. The flow launches only if the
        // request succeeds while the fragment is attached, and failures are dropped.
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()

        request.addOnCompleteListener {
            if (it.isSuccessful) {
                val reviewInfo = it.result
                manager.launchReviewFlow(activity ?: return@addOnCompleteListener, reviewInfo).addOnCompleteListener { _ ->
                }
            }
        }

        // Enabled from creation, so system back always goes up the navigation stack while this
        // view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }

        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and is not stacked again on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }


    /**
     * Called from onViewCreated only when the user has no non-premium purchases. The ad is stored
     * when loading finishes; load failures reported by callback are not handled, and exceptions
     * thrown by the call itself are only logged.
     */
    fun loadInterstitialAd (){
        try {
            InterstitialAd.load(
                requireContext(),
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }
                }
            )
        }catch (e: Exception){
            Log.d("InterstitialAd", "initFullScreenAD: $e")
        }
    }

    /**
     * Does nothing when no ad is loaded. After the user dismisses it, the field is cleared so the
     * same ad is not shown twice.
     */
    fun showInterstitialAd(){
        interstitialAd?.let {
            it.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        interstitialAd = null
                    }
                }
            it.show(requireActivity())
        }
    }


    /**
     * The flag is true when the result was already saved and false for a new save, which picks the
     * banner text.
     */
    fun showSaveStatus(saveStatus : Boolean) {
        binding!!.saveStatus.text = if (!saveStatus) "Result Saved Successfully!" else "Result Already Saved!"

        // A 400 millisecond fade-in from fully transparent to opaque for the banner.
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(AlphaAnimation(0.0f, 1.0f))
        animationSet.duration = 400
        binding!!.savingProgressLayout.startAnimation(animationSet)

        binding!!.savingProgressLayout.visibility = View.VISIBLE

        // Posted on the main looper so the banner is hidden on the UI thread 2.5 seconds later;
        // each tap posts its own hide.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.savingProgressLayout.visibility = View.GONE
        }, 2500L)

    }
    companion object {
        /**
         * Used as the starting human probability before onCreate reads the real value from the
         * arguments.
         */
        const val DEFAULT_FLAG = 0
    }

}
