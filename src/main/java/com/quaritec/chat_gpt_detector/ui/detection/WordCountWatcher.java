/*
 * Acts only after the text has changed. It counts the words through DetectionFragment.countWords
 * and writes the plural-aware count into the fragment's word counter; the other two callbacks are
 * left empty.
 */
package com.quaritec.chat_gpt_detector.ui.detection;

import android.text.Editable;
import android.text.TextWatcher;

import com.quaritec.chat_gpt_detector.R;

/** Counts the words of the detection input as it changes (selector 2) and shows the count. */
public final class WordCountWatcher implements TextWatcher {
    public final DetectionFragment fragment;
    public final int selector;

    public WordCountWatcher(DetectionFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // Skipped when the fragment's binding is null, so a late edit writes to no view.
        if (fragment.binding != null) {
            int words = DetectionFragment.countWords(text.toString());
            // words is passed twice: once to choose the plural form and once as the format
            // argument; in English 1 picks the singular form and 12 the plural.
            fragment.binding.wordCounter.setText(fragment.getResources().getQuantityString(R.plurals.word_count, words, words));
        }
    }
}
