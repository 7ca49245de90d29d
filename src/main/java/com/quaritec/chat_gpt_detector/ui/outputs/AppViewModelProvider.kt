/*
 * Builds the factory for HistoryViewModel: its initializer reads the Application from the creation
 * extras, casts it to the app's class and passes in the container's history repository.
 */
package com.quaritec.chat_gpt_detector.ui.outputs

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.history.HistoryViewModel
import com.quaritec.chat_gpt_detector.GPTDetectorApplication

/** Builds the history view model on the app container's history repository. */
object AppViewModelProvider {
    val Factory: ViewModelProvider.Factory = viewModelFactory {
        initializer {
            // The cast throws if the extras carry another Application type, and appContainer must
            // already be set by onCreate.
            val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY] as GPTDetectorApplication
            HistoryViewModel(application.appContainer.resultsHistoryRepository)
        }
    }
}
