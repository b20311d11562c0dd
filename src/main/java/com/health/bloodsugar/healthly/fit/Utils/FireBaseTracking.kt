/*
 * Counts app events in the Firebase Realtime Database. Each call to addEvent adds one to a counter
 * node whose key is one of the event constants below, under the tracking_event root. The companion
 * object holds no state, so callers such as click handlers call addEvent directly and never wait
 * for the write to finish.
 */
package com.health.bloodsugar.healthly.fit.Utils

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.MutableData
import com.google.firebase.database.Transaction

class FireBaseTracking {
    companion object {

        // Increments the counter stored under tracking_event/<event>
        fun addEvent(event: String) {
            // getInstance returns the default database of the app's Firebase setup.
            val mFirebaseDatabase = FirebaseDatabase.getInstance()
            // The path is joined by plain concatenation, so EVENT_HEART_TO_NEW becomes
            // tracking_event/event_heart_to_new; a slash inside an event name would nest the
            // counter one level deeper.
            val myRef = mFirebaseDatabase.getReference(TRACKING_EVENT + "/" + event)
            // A transaction reads and writes the counter in one step, so two devices or two quick
            // calls that increment at once both count.
            myRef.runTransaction(object : Transaction.Handler {
                override fun doTransaction(currentData: MutableData): Transaction.Result {
                    // A node that does not exist yet reads as null, so the first call starts from
                    // 0 and writes 1. Firebase may run this handler more than once when another
                    // client changes the node first, so it only derives the new value from
                    // currentData.
                    val currentNumberRead = currentData.getValue(Int::class.java) ?: 0
                    currentData.setValue(currentNumberRead + 1)
                    // Returning success asks Firebase to commit the incremented value.
                    return Transaction.success(currentData)
                }

                // If the transaction fails, nothing is written and the counter keeps its old
                // value.
                override fun onComplete(error: DatabaseError?, committed: Boolean, currentData: DataSnapshot?) {
                }
            })
        }

        /**
         * Root node under which every counter is stored.
         */
        const val TRACKING_EVENT = "tracking_event"


        /**
         * Each value is used verbatim as a database key, so renaming one starts a fresh counter at
         * 1 and leaves the old count under the old key.
         */
        const val EVENT_HOME_TO_BLOODPRESSURE = "event_home_to_BloodPressure"
        const val EVENT_HOME_TO_BLOODSUGAR = "event_home_to_BloodSugar"
        const val EVENT_HOME_TO_WEIGHTBMI = "event_home_to_WeightBMI"
        const val EVENT_HOME_TO_HEART = "event_home_to_Heart"
        const val EVENT_HOME_TO_REMINDER = "event_home_to_Reminder"
        const val EVENT_SUGAR_TO_HISTORY = "event_sugar_to_history "
        const val EVENT_SUGAR_TO_ARTICLES = "event_sugar_to_articles"
        const val EVENT_SUGAR_TO_NEW = "event_sugar_to_new"
        const val EVENT_SUGAR_TO_REMIND = "event_sugar_to_remind"
        const val EVENT_NEWSUGAR_TO_SAVE = "event_newsugar_to_save"
        const val EVENT_WEIGHT_TO_HISTORY = "event_weight_to_history"
        const val EVENT_WEIGHT_TO_ARTICLES = "event_weight_to_articles"
        const val EVENT_WEIGHT_TO_NEW = "event_weight_to_new"
        const val EVENT_WEIGHT_TO_REMIND = "event_weight_to_remind"
        const val EVENT_NEWWEIGHT_TO_SAVE = "event_newweight_to_save"
        const val EVENT_PRESSURE_TO_HISTORY = "event_pressure_to_history "
        const val EVENT_PRESSURE_TO_ARTICLES = "event_pressure_to_articles"
        const val EVENT_PRESSURE_TO_NEW = "event_pressure_to_new"
        const val EVENT_PRESSURE_TO_REMIND = "event_pressure_to_remind"
        const val EVENT_NEWPRESSURE_TO_SAVE = "event_newpressure_to_save"
        const val EVENT_HEART_TO_HISTORY = "event_heart_to_history "
        const val EVENT_HEART_TO_ARTICLES = "event_heart_to_articles"
        const val EVENT_HEART_TO_NEW = "event_heart_to_new"
        const val EVENT_HEART_TO_REMIND = "event_heart_to_remind"
        const val EVENT_NEWHEART_TO_SAVE = "event_newheart_to_save"
        const val EVENT_NEWREMINDER_TO_SAVE = "event_newreminder_to_save"
        const val EVENT_EDITSUGAR = "event_editsugar"
        const val EVENT_EDITPRESSURE = "event_editpressure"
        const val EVENT_INSIGHT_TO_POST = "event_insight_to_post"
    }
}
