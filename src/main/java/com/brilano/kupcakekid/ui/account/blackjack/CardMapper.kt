/*
 * Builds a list of drawable resource ids whose entry names start with a card suit or joker, by
 * reflecting over the generated drawable class.
 */
package com.brilano.kupcakekid.ui.account.blackjack

import android.content.Context
import com.brilano.kupcakekid.R
import java.util.ArrayList

class CardMapper {

    // Collects the drawable resource ids whose names denote playing cards
    fun getCardIDs(context: Context): ArrayList<Int> {
        val list : ArrayList<Int> = ArrayList()
        for (field in R.drawable::class.java.declaredFields) {
            try {
                // Generated drawable fields are static, so the object passed to getInt is ignored;
                // any field that throws is skipped by the catch.
                val i = field.getInt(R.drawable.back)
                val resourceName = context.resources.getResourceEntryName(i).toString()
                val regex = "(clubs|joker|spades|diamonds|hearts).*".toRegex()
                if (resourceName.matches(regex)) {
                    list.add(i)
                }
            }
            catch(e: Exception) {
                e.localizedMessage
            }
        }

        return list
    }

}
