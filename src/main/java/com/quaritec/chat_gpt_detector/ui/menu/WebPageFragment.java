/*
 * The whole view is a WebView built in code; the "url" argument holds a string resource id, not
 * the address itself.
 */
package com.quaritec.chat_gpt_detector.ui.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

/** The privacy policy or the terms: the page whose address the "url" argument names. */
public final class WebPageFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(requireContext());
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // requireArguments throws when no arguments were set, and a missing key gives 0, which
        // getString rejects.
        webView.loadUrl(getString(requireArguments().getInt("url")));
        return webView;
    }
}
