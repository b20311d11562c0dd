/*
 * Lists the languages with a name and a radio button per row, checking each row whose code equals
 * codeChecked. The host sets the current choice with setCheck. A tap on the row or its button runs
 * pick, which redraws the check and then reports the code. Each row also shows a separator line,
 * hidden on the last position only.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.languagestart.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.databaselang.Model.LanguageModel
import com.health.bloodsugar.healthly.fit.databinding.ItemLanguageStartBinding

/**
 * Single-choice language list of the first launch. A tap checks that row and hands its code to
 * onPick; the separator line is left off the last row.
 */
class LanguageStartAdapter(
    private val listLanguage: MutableList<LanguageModel>?,
    private val onPick: (String) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<LanguageStartAdapter.LanguageStartHolder>() {

    /**
     * Null until setCheck runs, so no row is checked at first; an unknown code leaves all rows
     * unchecked.
     */
    private var codeChecked: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setCheck(code: String?) {
        codeChecked = code
        // A full redraw, since the previously checked position is not kept.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageStartHolder {
        return LanguageStartHolder(
            ItemLanguageStartBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun getItemCount(): Int = listLanguage?.size ?: 0

    override fun onBindViewHolder(holder: LanguageStartHolder, position: Int) {
        // A null list gives getItemCount 0, so this line only runs with a list present.
        val language = listLanguage!![position]
        holder.binding.tvLang.text = language.name
        holder.binding.rdbCheck.isChecked = language.code == codeChecked
        // With five languages itemCount is 5, so only position 4 hides its line; INVISIBLE keeps
        // the line's space, so the last row stays as tall as the others.
        holder.binding.viewLine.visibility =
            if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE
        // Both views get the same handler, so either tap checks this row and reports its code.
        holder.binding.layoutItem.setOnClickListener { pick(language) }
        holder.binding.rdbCheck.setOnClickListener { pick(language) }
    }

    private fun pick(language: LanguageModel) {
        // Redraw first, then callback, so the new choice is visible when onPick reacts to it.
        setCheck(language.code)
        onPick(language.code)
    }

    class LanguageStartHolder(val binding: ItemLanguageStartBinding) :
        RecyclerView.ViewHolder(binding.root)
}
