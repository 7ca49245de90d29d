/*
 * Drives a text-detection screen: it inflates the layout, checks that every required child view is
 * present, wraps them in a DetectionBinding, and wires each button to a ClickHandler picked by
 * index. Two view models are resolved lazily through delegates built in the constructor. When the
 * view is ready, the fragment starts billing, subscribes to several LiveData streams scoped to the
 * view owner, and reads per-user values from paths keyed by the signed-in user id. Billing is
 * started there and stopped in C, and the binding is dropped in D. Static and instance helpers
 * clean typed text, count words and pull text from a chosen page range of a picked PDF.
 */
package com.quaritec.chat_gpt_detector.ui.detection;

import androidx.viewbinding.ViewBindings;
import app.detection.PickedFileCallback;
import app.viewmodel.FragmentProducer;
import app.datastore.ViewModelOwnerLambda;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.d_2;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.j1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m1_2;

import binding.DetectionBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.quaritec.chat_gpt_detector.R;

import d7.j_2;

import data.DataStoreHolder;

import data.DataStoreRepository;

import app.detection.AgreementAlertSaver;
import app.detection.ClickHandler;
import app.detection.CreationExtrasProvider;
import app.detection.DefaultFactoryProvider;
import app.detection.DetectionViewModel;
import app.detection.PremiumWordLimitLoader;
import app.detection.ResultLambda;
import app.detection.ResultObserver;

import f.c_2;

import app.ui.history.DefaultFactorySupplier;
import app.ui.history.ViewModelStoreSupplier;

import ib.i_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

import app.util.FunctionObserver;

import kotlin.text.Regex;

import app.purchase.BillingQuery;
import app.purchase.PurchaseViewModel;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;

import rb.g0_2;

import app.signin.DialogButtonListener;

import ta.e_2;

import app.welnorex.AuthViewModel;
import app.welnorex.PremiumStatusListener;

import x0.h_2;

import xa.v_2;

/**
 * The constructor wires the view models and the result launcher, B must run before any handler
 * reads binding, and N expects B to have set binding. Most state is public so the handler and
 * lambda classes given this fragment can read and write it.
 */
public final class DetectionFragment extends a0_2 {
   /**
    * All three constants share one value, 0, because the other two are defined from this one.
    */
   public static final int $stable = 0;
   public static final int DEFAULT_FLAG = $stable;
   public static final int defaultValue = $stable;

   /**
    * Set only in B and cleared in D, so any read after D finds null. Callers re-read the field
    * before each use rather than caching it.
    */
   public DetectionBinding binding;
   /**
    * Holds the fully qualified class name and is used as the log tag in N.
    */
   public final String TAG;
   /**
    * Resolved through getDetectionViewModel, so the view model is only created on first access,
    * not in the constructor.
    */
   public final g1_2 detectionViewModel$delegate;
   public final g1_2 premiumViewModel$delegate;
   public boolean isProcessing;
   public final int permissionRequestCode;
   /**
    * Together with endPage, copied into the text extractor by readFileText on each read. With both
    * left at 1, only that single page range is requested.
    */
   public int startPage = 1;
   public int endPage = 1;
   /**
    * Upper bound in characters for sanitizeInput. For example, a cleaned 2500-character text keeps
    * only its first 2000 characters.
    */
   public int maxTextLength = 2000;
   /**
    * Checked in B only after the blocking loader returns, so a value the loader writes to this
    * fragment is already visible to that check. While false, the agreement dialog is shown on each
    * view creation.
    */
   public boolean warningShown;
   public Uri selectedFileUri;
   /**
    * Created at construction time from a StartActivityForResult contract and a PickedFileCallback
    * bound to this fragment. The launcher therefore exists before any view is built.
    */
   public final d_2 permissionLauncher;
   /**
    * Assigned in N. Every later read in N checks for null and ends in a throw if the field is
    * still unset.
    */
   public AuthViewModel mainViewModel;
   /**
    * Rebuilt on each run of B from the shared DataStoreHolder.dataStore.
    */
   public DataStoreRepository dataStoreRepository;

   /**
    * Only sets up fields and delegates; nothing here touches views or the context beyond passing
    * this along.
    */
   public DetectionFragment() {
      this.permissionRequestCode = 100;
      this.TAG = DetectionFragment.class.getName();
      // The detection view model's owner comes from this lazy wrapper around a FragmentProducer.
      // The store supplier, the factory supplier and the default factory provider all share that
      // same lazy owner, so all of them resolve against one owner.
      FragmentProducer ownerProducer = new FragmentProducer(4, this);
      kotlin.Lazy owner = i_2.M(new ViewModelOwnerLambda(ownerProducer, 2));
      this.detectionViewModel$delegate = v_2.H(this, Reflection.getOrCreateKotlinClass(DetectionViewModel.class), new ViewModelStoreSupplier(owner, 1), new DefaultFactorySupplier(owner, 1), new DefaultFactoryProvider(this, owner, 0));
      x0.AuthFactoryProvider factoryProducer = new x0.AuthFactoryProvider(this, 8);
      // The premium view model is scoped differently: its store comes straight from a
      // FragmentProducer for this fragment, its extras from CreationExtrasProvider, and its
      // factory from AuthFactoryProvider.
      this.premiumViewModel$delegate = v_2.H(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new FragmentProducer(3, this), new CreationExtrasProvider(this, 0), factoryProducer);
      // The contract and the PickedFileCallback are registered together, and the returned handle
      // is kept as permissionLauncher for later launches.
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      this.permissionLauncher = this.Q(new PickedFileCallback(this, 19), contract);
   }

   /**
    * Casts the delegate's value. The first call creates the view model, and later calls return the
    * same instance from the delegate.
    */
   public final DetectionViewModel getDetectionViewModel() {
      return (DetectionViewModel)this.detectionViewModel$delegate.getValue();
   }

   /**
    * Same lazy pattern as getDetectionViewModel, but for the PurchaseViewModel delegate.
    */
   public final PurchaseViewModel getPremiumViewModel() {
      return (PurchaseViewModel)this.premiumViewModel$delegate.getValue();
   }

   /**
    * Builds the view in four stages: verify every child view, build the binding, prepare PDF and
    * storage helpers plus the one-time warning, then attach listeners. If any required view is
    * absent, the nested checks fall through to the throw at the end.
    */
   @Override
   public final View B(LayoutInflater inflater, ViewGroup container) {
      // Inflates without attaching to the container, because the returned root is handed back to
      // the caller rather than added here.
      View root = inflater.inflate(R.layout.fragment_detection, container, false);
      // The id variable is overwritten before each lookup. When a lookup yields null, id still
      // names that view, and the failure message uses it.
      int id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(root, id);
      if (backButton != null) {
         id = R.id.basicDetectButton;
         CardView basicDetectButton = ViewBindings.findChildViewById(root, id);
         if (basicDetectButton != null) {
            id = R.id.basicDetectButtonText;
            TextView basicDetectButtonText = ViewBindings.findChildViewById(root, id);
            if (basicDetectButtonText != null) {
               id = R.id.buttonGuideline;
               Guideline buttonGuideline = ViewBindings.findChildViewById(root, id);
               if (buttonGuideline != null) {
                  id = R.id.cancelButton;
                  CardView cancelButton = ViewBindings.findChildViewById(root, id);
                  if (cancelButton != null) {
                     id = R.id.cancelButtonText;
                     TextView cancelButtonText = ViewBindings.findChildViewById(root, id);
                     if (cancelButtonText != null) {
                        id = R.id.clearTextButton;
                        ImageView clearTextButton = ViewBindings.findChildViewById(root, id);
                        if (clearTextButton != null) {
                           id = R.id.historyButton;
                           ImageView historyButton = ViewBindings.findChildViewById(root, id);
                           if (historyButton != null) {
                              id = R.id.homeTitle;
                              TextView homeTitle = ViewBindings.findChildViewById(root, id);
                              if (homeTitle != null) {
                                 id = R.id.image_processing_progress_bar;
                                 CardView imageProcessingProgressBar = ViewBindings.findChildViewById(root, id);
                                 if (imageProcessingProgressBar != null) {
                                    id = R.id.loading_message;
                                    TextView loadingMessage = ViewBindings.findChildViewById(root, id);
                                    if (loadingMessage != null) {
                                       id = R.id.premiumDetectButton;
                                       CardView premiumDetectButton = ViewBindings.findChildViewById(root, id);
                                       if (premiumDetectButton != null) {
                                          id = R.id.premiumDetectButtonText;
                                          TextView premiumDetectButtonText = ViewBindings.findChildViewById(root, id);
                                          if (premiumDetectButtonText != null) {
                                             id = R.id.proIcon;
                                             ImageView proIcon = ViewBindings.findChildViewById(root, id);
                                             if (proIcon != null) {
                                                id = R.id.processLayout;
                                                LinearLayout processLayout = ViewBindings.findChildViewById(root, id);
                                                if (processLayout != null) {
                                                   id = R.id.processTop;
                                                   RelativeLayout processTop = ViewBindings.findChildViewById(root, id);
                                                   if (processTop != null) {
                                                      id = R.id.processing;
                                                      LinearLayout processing = ViewBindings.findChildViewById(root, id);
                                                      if (processing != null) {
                                                         id = R.id.processingSpin;
                                                         SpinKitView processingSpin = ViewBindings.findChildViewById(root, id);
                                                         if (processingSpin != null) {
                                                            id = R.id.progressContainer;
                                                            ConstraintLayout progressContainer = ViewBindings.findChildViewById(root, id);
                                                            if (progressContainer != null) {
                                                               id = R.id.progress_view;
                                                               ImageView progressView = ViewBindings.findChildViewById(root, id);
                                                               if (progressView != null) {
                                                                  id = R.id.remainingPremiumDays;
                                                                  TextView remainingPremiumDays = ViewBindings.findChildViewById(root, id);
                                                                  if (remainingPremiumDays != null) {
                                                                     id = R.id.remainingPremiumWords;
                                                                     TextView remainingPremiumWords = ViewBindings.findChildViewById(root, id);
                                                                     if (remainingPremiumWords != null) {
                                                                        id = R.id.signInButton;
                                                                        CardView signInButton = ViewBindings.findChildViewById(root, id);
                                                                        if (signInButton != null) {
                                                                           id = R.id.signInButtonText;
                                                                           TextView signInButtonText = ViewBindings.findChildViewById(root, id);
                                                                           if (signInButtonText != null) {
                                                                              id = R.id.spin_kit;
                                                                              SpinKitView spinKit = ViewBindings.findChildViewById(root, id);
                                                                              if (spinKit != null) {
                                                                                 id = R.id.spinText;
                                                                                 TextView spinText = ViewBindings.findChildViewById(root, id);
                                                                                 if (spinText != null) {
                                                                                    id = R.id.textInputEditText;
                                                                                    TextInputEditText textInputEditText = ViewBindings.findChildViewById(root, id);
                                                                                    if (textInputEditText != null) {
                                                                                       id = R.id.textInputLayout;
                                                                                       TextInputLayout textInputLayout = ViewBindings.findChildViewById(root, id);
                                                                                       if (textInputLayout != null) {
                                                                                          id = R.id.tokenLayer;
                                                                                          ConstraintLayout tokenLayer = ViewBindings.findChildViewById(root, id);
                                                                                          if (tokenLayer != null) {
                                                                                             id = R.id.uploadButton;
                                                                                             CardView uploadButton = ViewBindings.findChildViewById(root, id);
                                                                                             if (uploadButton != null) {
                                                                                                id = R.id.uploadButtonText;
                                                                                                TextView uploadButtonText = ViewBindings.findChildViewById(root, id);
                                                                                                if (uploadButtonText != null) {
                                                                                                   id = R.id.uploadIcon;
                                                                                                   ImageView uploadIcon = ViewBindings.findChildViewById(root, id);
                                                                                                   if (uploadIcon != null) {
                                                                                                      id = R.id.uploadWarningText;
                                                                                                      TextView uploadWarningText = ViewBindings.findChildViewById(root, id);
                                                                                                      if (uploadWarningText != null) {
                                                                                                         id = R.id.waiting_message;
                                                                                                         TextView waitingMessage = ViewBindings.findChildViewById(root, id);
                                                                                                         if (waitingMessage != null) {
                                                                                                            id = R.id.warningText;
                                                                                                            TextView warningText = ViewBindings.findChildViewById(root, id);
                                                                                                            if (warningText != null) {
                                                                                                               id = R.id.wordCounter;
                                                                                                               TextView wordCounter = ViewBindings.findChildViewById(root, id);
                                                                                                               if (wordCounter != null) {
                                                                                                                  // The root is cast to ConstraintLayout, so the
                                                                                                                  // layout's top element must be one, or this cast
                                                                                                                  // throws.
                                                                                                                  ConstraintLayout rootLayout = (ConstraintLayout)root;
                                                                                                                  // Only some of the checked views go into the
                                                                                                                  // binding. The remaining lookups just ensure that
                                                                                                                  // those views exist in the layout.
                                                                                                                  this.binding = new DetectionBinding(rootLayout, backButton, basicDetectButton, cancelButton, clearTextButton, historyButton, loadingMessage, premiumDetectButton, processing, processingSpin, progressContainer, progressView, remainingPremiumDays, remainingPremiumWords, signInButton, spinText, textInputEditText, textInputLayout, uploadButton, waitingMessage, wordCounter);
                                                                                                                  // Prepares the PDF library with the application
                                                                                                                  // context before readFileText can parse any
                                                                                                                  // document.
                                                                                                                  PDFBoxResourceLoader.init(this.S().getApplicationContext());
                                                                                                                  // A null dataStore never reaches
                                                                                                                  // DataStoreRepository, because the branch always
                                                                                                                  // ends in a throw.
                                                                                                                  h_2 dataStore = DataStoreHolder.dataStore;
                                                                                                                  if (dataStore == null) {
                                                                                                                     v_2.N0("dataStore");
                                                                                                                     throw null;
                                                                                                                  }

                                                                                                                  this.dataStoreRepository = new DataStoreRepository(dataStore);
                                                                                                                  // The loader gets this fragment, so it can act on
                                                                                                                  // fragment state before the warning check below.
                                                                                                                  PremiumWordLimitLoader loader = new PremiumWordLimitLoader(this, null);
                                                                                                                  // Runs the loader and blocks this thread until it completes. A failed loader
                                                                                                                  // rethrows its own exception, and an interrupt ends the wait with an
                                                                                                                  // InterruptedException, each thrown unchecked out of view creation.
                                                                                                                  try {
                                                                                                                     BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, loader);
                                                                                                                  } catch (InterruptedException interrupted) {
                                                                                                                     throw sneakyThrow(interrupted);
                                                                                                                  }

                                                                                                                  // Builds the warning dialog: the message comes from
                                                                                                                  // the warning_message resource, the title and button
                                                                                                                  // text are literals, and the flag on the builder
                                                                                                                  // params is cleared before the dialog is created.
                                                                                                                  if (!this.warningShown) {
                                                                                                                     Context dialogContext = this.S();
                                                                                                                     f.i_2 builder = new f.i_2(dialogContext);
                                                                                                                     f.e_2 params = (f.e_2)builder.b;
                                                                                                                     params.f = params.a.getText(R.string.warning_message);
                                                                                                                     builder.m("Warning!");
                                                                                                                     // DialogButtonListener with index 1 handles the
                                                                                                                     // Agree button.
                                                                                                                     builder.l("Agree", new DialogButtonListener(1));
                                                                                                                     ((f.e_2)builder.b).m = false;
                                                                                                                     // The dialog is created and shown before
                                                                                                                     // AgreementAlertSaver is started for this fragment
                                                                                                                     // on the next line.
                                                                                                                     builder.e().show();
                                                                                                                     i_2.L(v_2.Z(this), g0_2.b, new AgreementAlertSaver(this, null), 2);
                                                                                                                  }

                                                                                                                  // The binding is read back from the field before
                                                                                                                  // each listener is attached. Each ClickHandler gets
                                                                                                                  // a distinct index from 0 to 7, and that index
                                                                                                                  // selects the action for its view.
                                                                                                                  DetectionBinding currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.basicDetectButton.setOnClickListener(new ClickHandler(this, 0));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.backButton.setOnClickListener(new ClickHandler(this, 1));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.cancelButton.setOnClickListener(new ClickHandler(this, 2));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.historyButton.setOnClickListener(new ClickHandler(this, 3));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.uploadButton.setOnClickListener(new ClickHandler(this, 4));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.clearTextButton.setOnClickListener(new ClickHandler(this, 5));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  // WordCountWatcher with index 2 reacts to edits in
                                                                                                                  // the text field; countWords is the helper that
                                                                                                                  // turns text into a count.
                                                                                                                  currentBinding.textInputEditText.addTextChangedListener(new WordCountWatcher(this, 2));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.premiumDetectButton.setOnClickListener(new ClickHandler(this, 6));
                                                                                                                  currentBinding = this.binding;
                                                                                                                  v_2.p(currentBinding);
                                                                                                                  currentBinding.signInButton.setOnClickListener(new ClickHandler(this, 7));
                                                                                                                  // Returns the root, which is the same view the
                                                                                                                  // binding wraps.
                                                                                                                  return rootLayout;
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup fails; id still holds that view's resource id, so the message
      // names the first missing view.
      String resourceName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Runs once the view exists and the binding is set. It starts billing, seeds the busy flag, and
    * registers observers tied to the view owner from this.r(), so they stop when that owner ends.
    */
   @Override
   public final void N(View view) {
      PurchaseViewModel premiumViewModel = this.getPremiumViewModel();
      // The billing query runs on GlobalScope, so it is not cancelled when this fragment's view
      // goes away.
      BillingQuery billingQuery = new BillingQuery(premiumViewModel, null);
      // Launches the billing query in the background without blocking
      i_2.L(GlobalScope.INSTANCE, null, billingQuery, 2);
      // Logs the premium flag as read at this moment, which may come before the billing query
      // above has finished.
      String message = "onViewCreated: " + this.getPremiumViewModel().isPremiumPurchased();
      Log.d(this.TAG, message);
      DetectionViewModel detectionViewModel = this.getDetectionViewModel();
      boolean premium = this.getPremiumViewModel().isPremiumPurchased();
      // Acts as a logical OR: once isBusy is true it stays true, and a premium purchase turns it
      // on. For example, isBusy false with premium true gives true, while isBusy true with premium
      // false stays true.
      detectionViewModel.isBusy = detectionViewModel.isBusy || premium;
      // Subscribes to SKU details for the premium_word_tokens product; ResultObserver with index 0
      // handles each update.
      this.getPremiumViewModel().getSkuDetailsLiveData("premium_word_tokens").e(this.r(), new ResultObserver(this, 0));
      // Opens the billing connection on the premium view model's data source; C closes the same
      // data source.
      BillingConnection.start(this.getPremiumViewModel().getDataSource());
      // The AuthViewModel comes from c_2 built with this fragment as an m1_2, so its scope follows
      // that owner.
      this.mainViewModel = (AuthViewModel)(new c_2((m1_2)this)).m(AuthViewModel.class);
      // The current user is read at once and must be non-null here. When its e() check fails, the
      // sign-in button is hidden.
      j_2 firebaseUser = FirebaseAuth.getInstance().f;
      v_2.p(firebaseUser);
      if (!firebaseUser.e()) {
         DetectionBinding currentBinding = this.binding;
         v_2.p(currentBinding);
         currentBinding.signInButton.setVisibility(View.GONE);
      }

      // Detection results are rendered by ResultLambda with index 0, wrapped in a
      // FunctionObserver.
      k0_2 resultState = this.getDetectionViewModel().detectionState;
      j1_2 owner = this.r();
      resultState.e(owner, new FunctionObserver(1, new ResultLambda(this, 0)));
      // Each use of mainViewModel checks for null again, and a null value ends in a throw after
      // v_2.N0.
      AuthViewModel viewModel = this.mainViewModel;
      if (viewModel == null) {
         v_2.N0("mainViewModel");
         throw null;
      }

      // When auth.d() yields null, signIn is called first, and the value is then read again for
      // the path below.
      FirebaseAuth auth = viewModel.auth;
      if (auth.d() == null) {
         viewModel.signIn();
      }

      String uid = auth.d();
      v_2.p(uid);
      // Subscribes to the last_purchase_date child under this user's id; PremiumStatusListener
      // with index 1 receives the value.
      h7.e_2.a().b().f(uid).f("last_purchase_date").c(new PremiumStatusListener(viewModel, 1));
      viewModel = this.mainViewModel;
      if (viewModel == null) {
         v_2.N0("mainViewModel");
         throw null;
      }

      k0_2 lastPurchaseDate = viewModel.lastPurchaseDate;
      owner = this.r();
      // ResultLambda with index 1 reacts to lastPurchaseDate changes in the view model.
      lastPurchaseDate.e(owner, new FunctionObserver(1, new ResultLambda(this, 1)));
      viewModel = this.mainViewModel;
      if (viewModel == null) {
         v_2.N0("mainViewModel");
         throw null;
      }

      // Repeats the same null check and signIn step as before, so the word-count path is built
      // from a value read after any sign-in.
      FirebaseAuth wordAuth = viewModel.auth;
      if (wordAuth.d() == null) {
         viewModel.signIn();
      }

      String wordUid = wordAuth.d();
      v_2.p(wordUid);
      // Subscribes to the remaining_word_count child for the same user; PremiumStatusListener with
      // index 2 handles it.
      h7.e_2.a().b().f(wordUid).f("remaining_word_count").c(new PremiumStatusListener(viewModel, 2));
      viewModel = this.mainViewModel;
      if (viewModel == null) {
         v_2.N0("mainViewModel");
         throw null;
      }

      k0_2 remainingWordCount = viewModel.remainingWordCount;
      owner = this.r();
      // ResultLambda with index 2 reacts to remainingWordCount, index 3 to accountStatus, and
      // index 4 to the detection view model's responseLiveData. Each index routes to its own
      // branch.
      remainingWordCount.e(owner, new FunctionObserver(1, new ResultLambda(this, 2)));
      viewModel = this.mainViewModel;
      if (viewModel == null) {
         v_2.N0("mainViewModel");
         throw null;
      }

      k0_2 accountStatus = viewModel.accountStatus;
      owner = this.r();
      accountStatus.e(owner, new FunctionObserver(1, new ResultLambda(this, 3)));
      k0_2 loadingState = this.getDetectionViewModel().responseLiveData;
      owner = this.r();
      loadingState.e(owner, new FunctionObserver(1, new ResultLambda(this, 4)));
   }

   /**
    * Besides setting Q, stops the billing connection that N started on the same data source.
    */
   @Override
   public final void C() {
      this.Q = true;
      BillingConnection.stop(this.getPremiumViewModel().getDataSource());
   }

   @Override
   public final void H() {
      this.Q = true;
   }

   @Override
   public final void J() {
      this.Q = true;
   }

   /**
    * Drops the binding so the fragment keeps no reference to the destroyed views. Any handler that
    * runs later will find binding null.
    */
   @Override
   public final void D() {
      this.Q = true;
      this.binding = null;
   }

   @Override
   public final void A(Bundle savedInstanceState) {
      super.A(savedInstanceState);
   }

   @Override
   public final void y(int requestCode, int resultCode, Intent data) {
      super.y(requestCode, resultCode, data);
   }

   /**
    * Reports a denial only for permissionRequestCode. An empty result array, or a first result
    * other than 0, counts as denied. For example, code 100 with results {-1} shows the toast,
    * while code 100 with {0} does not.
    */
   @Override
   public final void I(int requestCode, String[] permissions, int[] grantResults) {
      if (requestCode == this.permissionRequestCode && (grantResults.length == 0 || grantResults[0] != 0)) {
         Toast.makeText(this.S(), "Permission denied", Toast.LENGTH_SHORT).show();
      }

   }

   /**
    * Strips list dashes, trims, then caps the length. For example, "- a\n  - b " loses its leading
    * "- " to give "a\n  - b ". The newline plus "  - " then collapses to one newline, giving "a\nb
    * ", and trimming gives "a\nb". Because ^ is used without MULTILINE, the first pattern only
    * matches at the very start. Truncation happens after trimming, so a cut can leave trailing
    * whitespace.
    */
   public final String sanitizeInput(String input) {
      Pattern leadingDash = Pattern.compile("^\\s*-\\s*");
      String withoutLeadingDash = leadingDash.matcher(input).replaceAll("");
      // Handles both \n and \r\n line breaks before a dash, and always puts back a bare \n.
      Pattern lineDash = Pattern.compile("\\r?\\n\\s*-\\s*");
      String withoutLineDashes = lineDash.matcher(withoutLeadingDash).replaceAll("\n");
      String trimmed = StringsKt.trim(withoutLineDashes).toString();
      int maxLength = this.maxTextLength;
      if (trimmed.length() > maxLength) {
         trimmed = trimmed.substring(0, maxLength);
      }

      return trimmed;
   }

   /**
    * Reads a PDF at the given Uri and returns the text of pages startPage to endPage. It returns
    * the empty starting value when the resolver query returns null, when the stream is null, or
    * when an IOException occurs before extraction finishes.
    */
   public static final String readFileText(DetectionFragment fragment, Uri fileUri) {
      String text = "";
      // The cursor and the stream are closed by try-with-resources, and the document by its
      // finally, even when reading fails.
      try (Cursor cursor = fragment.R().getContentResolver().query(fileUri, null, null, null, null)) {
         // try-with-resources skips close for a null resource, so returning here is fine even
         // though the cursor is null.
         if (cursor == null) {
            return text;
         }

         // The display name is read from the first row, but the text that is returned depends only
         // on the stream below.
         int colIndex = cursor.getColumnIndex("_display_name");
         cursor.moveToFirst();
         cursor.getString(colIndex);
         // A missing file makes openInputStream throw FileNotFoundException, which is an
         // IOException and lands in the catch below.
         try (InputStream inputStream = fragment.R().getContentResolver().openInputStream(fileUri)) {
            if (inputStream != null) {
               // Extracts the text of the configured page range from the PDF
               ea.a_2 document = ea.a_2.a(inputStream);
               e_2 textStripper = new e_2();
               // Copies the fragment's page range into the extractor just before extraction, so
               // changes to startPage or endPage apply to the next read.
               textStripper.v = fragment.startPage;
               textStripper.w = fragment.endPage;
               try {
                  // text is only replaced once extraction fully succeeds, and the document is
                  // closed whether or not it does.
                  text = textStripper.l(document);
               } finally {
                  document.close();
               }
            }
         }
      } catch (IOException e) {
         // Only IOException is caught; other exceptions from parsing propagate to the caller.
         e.printStackTrace();
      }

      return text;
   }

   public static int countWords(String file) {
      String trimmed = StringsKt.trim(file).toString();
      return trimmed.length() == 0 ? 0 : new Regex("\\s+").split(trimmed, 0).size();
   }

   /**
    * Rethrows any Throwable without declaring it. The cast to T is erased at runtime, so the
    * original exception object is thrown as-is. The method never returns normally; the throw
    * keyword at the call site only satisfies the compiler's flow check.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
