/*
 * Shows each LanguageModel as a row with its name and a radio button, checked when the row's code
 * equals codeChecked, so with distinct codes at most one row is checked. The host calls setCheck
 * to mark the current language. A tap on the row or on its button goes through pick, which
 * rechecks the list and then reports the code.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.language.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.databaselang.Model.LanguageModel
import com.health.bloodsugar.healthly.fit.databinding.ItemLanguageBinding

/**
 * Single-choice list of languages. A tap checks that row and hands its code to onPick; nothing is
 * saved here.
 */
class LanguageAdapter(
    private val listLanguage: MutableList<LanguageModel>?,
    private val onPick: (String) -> Unit,
    private val context: Context
) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * Null until setCheck runs, so no row starts checked; a code that matches no row also leaves
     * every row unchecked.
     */
    private var codeChecked: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setCheck(code: String?) {
        codeChecked = code
        // The whole list is redrawn because the adapter does not track which positions held the
        // old and the new checked rows.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(ItemLanguageBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun getItemCount(): Int = listLanguage?.size ?: 0

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        // getItemCount gives 0 for a null list, so binding only happens when the list exists.
        val language = listLanguage!![position]
        holder.binding.tvLang.text = language.name
        holder.binding.rdbCheck.isChecked = language.code == codeChecked
        // The row and the radio button share one handler, so a tap on either checks the row and
        // reports the same code.
        holder.binding.layoutItem.setOnClickListener { pick(language) }
        holder.binding.rdbCheck.setOnClickListener { pick(language) }
    }

    private fun pick(language: LanguageModel) {
        // The check is redrawn before onPick runs, so the list already shows the new choice when
        // the callback reacts.
        setCheck(language.code)
        onPick(language.code)
    }

    class LanguageHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
