/*
 * Builds navigation directions from the garmevex screen to its output screen, packing the response
 * into a Bundle under one key.
 */
package app.garmevex

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaritec.chat_gpt_detector.R
import com.quaritec.chat_gpt_detector.ui.garmevex.GarmevexResponse
import java.io.Serializable

/**
 * Navigation directions that carry one GarmevexResponse under the key "garmevexResponse";
 * the destination must read that same key.
 */
data class ActionGarmevexFragmentToGarmevexOutputFragment(
    val garmevexResponse: GarmevexResponse
) : NavDirections {
    override val actionId: Int = R.id.action_garmevexFragment_to_garmevexOutputFragment

    override val arguments: Bundle
        @SuppressLint("RestrictedApi")
        get() {
            // A new Bundle is built on each read of arguments, so callers never share one.
            val result = Bundle()
            // Decides by the declared class, not the instance, and Parcelable wins even when the
            // class is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(GarmevexResponse::class.java)) {
                result.putParcelable("garmevexResponse", this.garmevexResponse as Parcelable)
            } else {
                // Throws only when the class is neither, and the check runs each time arguments is
                // read, not at construction.
                if (!Serializable::class.java.isAssignableFrom(GarmevexResponse::class.java)) {
                    throw UnsupportedOperationException(
                        GarmevexResponse::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putSerializable(
                    "garmevexResponse",
                    this.garmevexResponse as Serializable
                )
            }

            return result
        }
}
