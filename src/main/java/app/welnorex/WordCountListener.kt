/*
 * Adds the word balance stored for a user to a caller-held counter, then writes the total and the
 * purchase date back to that user.
 */
package app.welnorex

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlin.jvm.internal.Ref

internal class WordCountListener(
    private val wordCounter: Ref.LongRef,
    private val userRef: DatabaseReference,
    private val lastPurchaseDate: String,
) : ValueEventListener {
    /**
     * On cancellation the counter is written unchanged, so the date is still recorded.
     */
    override fun onCancelled(error: DatabaseError) {
        userRef.child("remaining_word_count").setValue(wordCounter.element);
        userRef.child("last_purchase_date").setValue(lastPurchaseDate)
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val count: Long = if (snapshot.exists()) {
            snapshot.child("remaining_word_count").value as Long
        } else {
            0
        }
        // The caller shares this Ref and sees the sum; for example, counter 500 plus stored 200
        // writes 700.
        wordCounter.element += count
        userRef.child("remaining_word_count").setValue(wordCounter.element)
        userRef.child("last_purchase_date").setValue(lastPurchaseDate)
    }
}
