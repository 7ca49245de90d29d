/*
 * A screen that takes pasted text or a picked document, pulls plain text out of a page range of
 * that document and feeds view-model observers whose reactions live in GarmevexObserver and
 * GarmevexClickListener. The constructor creates the view-model handles and the file-pick
 * launcher. A sets up PDFBox, and B inflates the layout, checks every required view and then
 * attaches five click listeners. N fetches the AuthViewModel and subscribes two observers. C and D
 * release what N and B set up. The fields binding, startPage, endPage and viewModel are shared
 * state that the static extractText and the other methods read.
 */
package com.quaritec.chat_gpt_detector.ui.garmevex;

import androidx.viewbinding.ViewBindings;
import app.detection.PickedFileCallback;
import app.viewmodel.FragmentProducer;
import app.datastore.ViewModelOwnerLambda;
import kotlin.jvm.internal.Reflection;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContracts;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.a0_2;
import androidx.lifecycle.g1_2;

import app.welnorex.AuthViewModel;

import app.detection.CreationExtrasProvider;
import app.detection.DefaultFactoryProvider;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.chat_gpt_detector.R;

import databinding.ParaphrasingBinding;

import ea.a_2;

import f.c_2;

import ib.i_2;

import java.io.IOException;
import java.io.InputStream;

import app.util.FunctionObserver;

import app.garmevex.GarmevexClickListener;
import app.garmevex.GarmevexObserver;
import app.garmevex.GarmevexViewModel;

import app.purchase.PurchaseViewModel;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import ta.e_2;

import x0.AuthFactoryProvider;

import xa.v_2;

import app.ui.history.DefaultFactorySupplier;
import app.ui.history.ViewModelStoreSupplier;

/**
 * The binding is set in B and cleared in D, so any code that reaches views through it must run
 * after B has returned and before D.
 */
public final class GarmevexFragment extends a0_2 {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set once in the constructor to the fully qualified class name.
     */
    public final String TAG;
    public Uri selectedUri;
    /**
     * Holds only some of the views that B checks for, and it is null before B and after D.
     */
    public ParaphrasingBinding binding;
    /**
     * Despite the names, fileViewModel resolves to GarmevexViewModel and paraphraseViewModel
     * to PurchaseViewModel, as set in the constructor.
     */
    public final g1_2 fileViewModel;
    /**
     * N and C both read it through getValue() and cast the result to PurchaseViewModel to reach
     * its data source.
     */
    public final g1_2 paraphraseViewModel;
    /**
     * Null until N assigns it, and N subscribes to its selectedLiveData straight away.
     */
    public AuthViewModel viewModel;
    public final int permissionRequestCode;
    /**
     * extractText reads startPage and endPage on each call and copies them into the stripper's v
     * and w, so a value set before a call applies to that extraction; both start at 1.
     */
    public int startPage = 1;
    public int endPage = 1;
    /**
     * Assigned in the constructor with a StartActivityForResult contract, and its results are
     * handed to a PickedFileCallback that holds this fragment.
     */
    public final ActivityResultLauncher pickFileLauncher;

    /**
     * Runs the base behaviour first, then gives PDFBox the application context from S() rather
     * than the fragment itself, so the loader is not tied to this fragment's views.
     */
    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);
        // Initiate pdf box android
        PDFBoxResourceLoader.init(this.S().getApplicationContext());

    }

    /**
     * Inflates without attaching to the container, then looks up the required children one by one
     * in a fixed order; the first null lookup skips the rest of the nest and falls through to the
     * throw at the end.
     */
    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_garmevex, container, false);
        // id of the view checked last, reported when it is missing
        int id = R.id.backButton;
        ImageView backImage = ViewBindings.findChildViewById(view, id);
        if (backImage != null) {
            id = R.id.buttonGuideline;
            Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.cancelButton;
                CardView cancelButton = ViewBindings.findChildViewById(view, id);
                if (cancelButton != null) {
                    id = R.id.cancelButtonText;
                    TextView cancelButtonText = ViewBindings.findChildViewById(view, id);
                    if (cancelButtonText != null) {
                        id = R.id.clearTextButton;
                        ImageView clearButton = ViewBindings.findChildViewById(view, id);
                        if (clearButton != null) {
                            id = R.id.historyButton;
                            ImageView historyButton = ViewBindings.findChildViewById(view, id);
                            if (historyButton != null) {
                                id = R.id.homeTitle;
                                TextView title = ViewBindings.findChildViewById(view, id);
                                if (title != null) {
                                    id = R.id.image_processing_progress_bar;
                                    CardView progressBar = ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        id = R.id.loading_message;
                                        TextView loadingMessage = ViewBindings.findChildViewById(view, id);
                                        if (loadingMessage != null) {
                                            id = R.id.paraphraseButton;
                                            CardView paraphraseBtn = ViewBindings.findChildViewById(view, id);
                                            if (paraphraseBtn != null) {
                                                id = R.id.paraphraseButtonText;
                                                TextView paraphraseBtnText = ViewBindings.findChildViewById(view, id);
                                                if (paraphraseBtnText != null) {
                                                    id = R.id.processLayout;
                                                    LinearLayout processLayout = ViewBindings.findChildViewById(view, id);
                                                    if (processLayout != null) {
                                                        id = R.id.processTop;
                                                        RelativeLayout processTop = ViewBindings.findChildViewById(view, id);
                                                        if (processTop != null) {
                                                            id = R.id.processing;
                                                            LinearLayout processing = ViewBindings.findChildViewById(view, id);
                                                            if (processing != null) {
                                                                id = R.id.processingSpin;
                                                                SpinKitView processingSpin = ViewBindings.findChildViewById(view, id);
                                                                if (processingSpin != null) {
                                                                    id = R.id.progressContainer;
                                                                    ConstraintLayout progressContainer = ViewBindings.findChildViewById(view, id);
                                                                    if (progressContainer != null) {
                                                                        id = R.id.progress_view;
                                                                        ImageView progressImage = ViewBindings.findChildViewById(view, id);
                                                                        if (progressImage != null) {
                                                                            id = R.id.spin_kit;
                                                                            SpinKitView spinKit = ViewBindings.findChildViewById(view, id);
                                                                            if (spinKit != null) {
                                                                                id = R.id.spinText;
                                                                                TextView spinText = ViewBindings.findChildViewById(view, id);
                                                                                if (spinText != null) {
                                                                                    id = R.id.textInputEditText;
                                                                                    TextInputEditText textInput = ViewBindings.findChildViewById(view, id);
                                                                                    if (textInput != null) {
                                                                                        id = R.id.textInputLayout;
                                                                                        TextInputLayout textLayout = ViewBindings.findChildViewById(view, id);
                                                                                        if (textLayout != null) {
                                                                                            id = R.id.uploadButton;
                                                                                            CardView uploadButton = ViewBindings.findChildViewById(view, id);
                                                                                            if (uploadButton != null) {
                                                                                                id = R.id.uploadButtonText;
                                                                                                TextView uploadButtonText = ViewBindings.findChildViewById(view, id);
                                                                                                if (uploadButtonText != null) {
                                                                                                    id = R.id.uploadIcon;
                                                                                                    ImageView iconImg = ViewBindings.findChildViewById(view, id);
                                                                                                    if (iconImg != null) {
                                                                                                        id = R.id.uploadWarningText;
                                                                                                        TextView warningText = ViewBindings.findChildViewById(view, id);
                                                                                                        if (warningText != null) {
                                                                                                            id = R.id.waiting_message;
                                                                                                            TextView waitingMessage = ViewBindings.findChildViewById(view, id);
                                                                                                            if (waitingMessage != null) {
                                                                                                                id = R.id.warningText;
                                                                                                                TextView warning = ViewBindings.findChildViewById(view, id);
                                                                                                                if (warning != null) {
                                                                                                                    // The layout's root element has to be a
                                                                                                                    // ConstraintLayout, otherwise this cast throws
                                                                                                                    // ClassCastException.
                                                                                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                    // The guideline, cancelButtonText, historyButton,
                                                                                                                    // homeTitle, the progress bar, processLayout,
                                                                                                                    // processTop, spinKit, the text layout, the upload
                                                                                                                    // text, icon and warnings are all checked above but
                                                                                                                    // not passed here, so the layout must still contain
                                                                                                                    // them or B throws.
                                                                                                                    binding = new ParaphrasingBinding(root, backImage, cancelButton, clearButton, loadingMessage, paraphraseBtn, processing, processingSpin, progressContainer, progressImage, spinText, textInput, uploadButton, waitingMessage);
                                                                                                                    // The filter gets 500 − 1 = 499, so typing or
                                                                                                                    // pasting stops at 499 characters; setFilters
                                                                                                                    // replaces any filters the XML may have declared on
                                                                                                                    // this field.
                                                                                                                    int maxLength = 500;
                                                                                                                    InputFilter.LengthFilter modifiedLengthFilter = new InputFilter.LengthFilter(maxLength
                                                                                                                            - 1);
                                                                                                                    binding.textInputEditText.setFilters(new InputFilter[]{modifiedLengthFilter});

                                                                                                                    // Each button gets its own listener code from 0 to
                                                                                                                    // 4. GarmevexClickListener tells the buttons
                                                                                                                    // apart only by this number, so codes must stay
                                                                                                                    // unique.
                                                                                                                    binding.paraphraseButton.setOnClickListener(new GarmevexClickListener(this, 0));
                                                                                                                    binding.backButton.setOnClickListener(new GarmevexClickListener(this, 1));
                                                                                                                    binding.cancelButton.setOnClickListener(new GarmevexClickListener(this, 2));
                                                                                                                    binding.uploadButton.setOnClickListener(new GarmevexClickListener(this, 3));
                                                                                                                    binding.clearTextButton.setOnClickListener(new GarmevexClickListener(this, 4));

                                                                                                                    // Reached only when every lookup above found its
                                                                                                                    // view.
                                                                                                                    return root;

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
        // Only reached when a lookup returned null, and id still holds that view's id; for
        // example, a missing cancelButton leaves id at R.id.cancelButton, and the message ends
        // with its full "package:id/cancelButton" resource name.
        String resId = view.getResources().getResourceName(id);
        throw (new NullPointerException("Missing required view with ID: ".concat(resId)));
    }

    /**
     * Passes the PurchaseViewModel's data source to b0.a before anything else, then creates the
     * AuthViewModel through c_2 and registers both observers with the owner returned by r().
     */
    @Override
    public final void N(View view) {
        b0.a(((PurchaseViewModel) paraphraseViewModel.getValue()).getDataSource());
        // From here on viewModel is non-null; any code that reads it before N runs sees null.
        viewModel = (AuthViewModel) new c_2(this).m(AuthViewModel.class);

        // Each observer is wrapped in FunctionObserver with the same first argument, 2; the
        // GarmevexObserver codes 0 and 1 keep the two observers apart.
        viewModel.selectedLiveData.e(r(), new FunctionObserver(2, new GarmevexObserver(this, 0)));

        ((GarmevexViewModel) fileViewModel.getValue()).responses.e(r(), new FunctionObserver(2, new GarmevexObserver(this, 1)));
    }

    /**
     * Hands to b0.b the same data source that N handed to b0.a.
     */
    @Override
    public final void C() {
        // marks the lifecycle callback as handled
        Q = true;
        b0.b(((PurchaseViewModel) paraphraseViewModel.getValue()).getDataSource());
    }

    /**
     * Does nothing beyond setting the flag.
     */
    @Override
    public final void H() {
        Q = true;
    }

    /**
     * Same as H: only the flag is set.
     */
    @Override
    public final void J() {
        Q = true;
    }

    /**
     * After binding is cleared, any access through it throws NullPointerException until B builds a
     * new one.
     */
    @Override
    public final void D() {
        Q = true;
        binding = null;
    }

    /**
     * Adds nothing to the base class behaviour.
     */
    @Override
    public final void y(int requestCode, int resultCode, Intent data) {

        super.y(requestCode, resultCode, data);

    }

    /**
     * Only the first grant result is inspected; an empty array is treated as a denial, and a
     * granted permission triggers nothing here.
     */
    @Override
    public final void I(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == permissionRequestCode) {
            if (grantResults.length == 0 || grantResults[0] != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // Permission denied
                Toast.makeText(S(), "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns "" when the content resolver gives no cursor or no stream. When the document is
     * read, it returns the text the stripper pulls from the startPage to endPage range. An
     * IOException is printed and swallowed, while other throwables propagate once i_2.u has been
     * given each open resource and the failure.
     */
    public static final String extractText(GarmevexFragment fragment, Uri uri) {
        String fileText = "";
        try {
            Cursor cursor = fragment.R().getContentResolver().query(uri, null, null, null, null);// query → get extra info about that file from the content provider.
            // Without a cursor nothing has been opened, so the empty string is returned before any
            // stream is touched.
            if (cursor == null) {
                return fileText;
            }
            try {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                cursor.moveToFirst();
                cursor.getString(nameIndex);
                InputStream inputStream = fragment.R().getContentResolver().openInputStream(uri);// open file
                // A null stream leaves fileText empty, but the cursor still goes through i_2.u
                // below.
                if (inputStream != null) {
                    try {
                        a_2 document = a_2.a(inputStream);// load pdf document
                        e_2 stripper = new e_2();// create stripper
                        // page range to extract
                        stripper.v = fragment.startPage;
                        stripper.w = fragment.endPage;
                        // The finally clause closes the document whether stripping succeeded or
                        // threw.
                        try {
                            fileText = stripper.l(document);// extract from document
                        } finally {
                            document.close();
                        }
                    } catch (Throwable e) {
                        // The stream and the failure go to i_2.u, then the same throwable is
                        // rethrown so the outer handler also passes the cursor to i_2.u.
                        i_2.u(inputStream, e);
                        throw e;
                    }
                    // On the success path i_2.u gets null as its second argument in place of a
                    // failure.
                    i_2.u(inputStream, null);
                }
            } catch (Throwable e) {
                i_2.u(cursor, e);
                throw e;
            }
            i_2.u(cursor, null);
        } catch (IOException e1) {
            // If the IOException came from closing the document after stripping finished, fileText
            // already holds the text and that text is returned; otherwise it is still "".
            e1.printStackTrace();
        }

        return fileText;
    }

    /**
     * Each view model is obtained through v_2.H with its Kotlin class and three supplier objects.
     * All three suppliers for fileViewModel share one lazyOwner, built by i_2.M, so they resolve
     * against the same owner. paraphraseViewModel instead uses suppliers that each wrap this
     * fragment directly.
     */
    public GarmevexFragment() {
        this.permissionRequestCode = 100;
        this.TAG = GarmevexFragment.class.getName();
        FragmentProducer ownerProducer = new FragmentProducer(14, this);
        kotlin.Lazy lazyOwner = i_2.M(new ViewModelOwnerLambda(ownerProducer, 7));
        this.fileViewModel = v_2.H(this, Reflection.getOrCreateKotlinClass(GarmevexViewModel.class), new ViewModelStoreSupplier(lazyOwner, 6), new DefaultFactorySupplier(lazyOwner, 6), new DefaultFactoryProvider(this, lazyOwner, 5));
        AuthFactoryProvider factoryProducer = new AuthFactoryProvider(this, 10);
        this.paraphraseViewModel = v_2.H(this, Reflection.getOrCreateKotlinClass(PurchaseViewModel.class), new FragmentProducer(13, this), new CreationExtrasProvider(this, 2), factoryProducer);
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        // Q here is a method that takes the callback and contract and returns the launcher,
        // separate from the field Q that other methods set to true.
        this.pickFileLauncher = this.Q(new PickedFileCallback(this, 21), contract);

    }

}
