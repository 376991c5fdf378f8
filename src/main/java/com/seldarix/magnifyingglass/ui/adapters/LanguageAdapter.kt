/*
 * Shows languages as rows with a flag, name and radio button; only the row whose code matches
 * selectLanguageCode is checked. Tapping a row stores its code in the adapter and in the shared
 * Constants and calls nextBtn.nextBtnVisibility(). It then rebinds every row so the check moves to
 * the tapped language.
 */
package com.seldarix.magnifyingglass.ui.adapters

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valletia.glassmagnifier.magnify.live.imagemagnifier.R
import com.seldarix.magnifyingglass.SelectLanguage
import com.seldarix.magnifyingglass.ui.LanguageModel
import com.seldarix.magnifyingglass.utils.Constants

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class LanguageAdapter(
    var list: ArrayList<LanguageModel>,
    var nextBtn: SelectLanguage.NextBtn
) :
    RecyclerView.Adapter<LanguageAdapter.MyViewHolder>() {



    /**
     * Starts from the shared Constants.language, so a previously stored language appears checked
     * when the list opens.
     */
    var selectLanguageCode: String? = Constants.language

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused on every bind.
         */
        val flag = itemView.findViewById<CircleImageView>(R.id.langFlag)
        val langName = itemView.findViewById<TextView>(R.id.lang_name)
        val radioBtn = itemView.findViewById<RadioButton>(R.id.selectLang)
        val root = itemView.findViewById<ConstraintLayout>(R.id.root)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.language_model, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        holder.flag.setImageResource(model.countryFlag)
        holder.langName.text = model.languageName
        // Each radio button is separate; single selection comes only from comparing codes on each
        // rebind.
        holder.radioBtn.isChecked = selectLanguageCode == model.languageCode

        // The lambda captures this bind's model, so a tap always applies the language shown at the
        // time of binding.
        holder.root.setOnClickListener {
            nextBtn.nextBtnVisibility()
            Constants.isLanguageClicked = true

            selectLanguageCode = model.languageCode
            Constants.language = model.languageCode
            Constants.new = selectLanguageCode.toString()
            Log.e("Fragment1111", "onBindViewHolder:  new value is   "+Constants.new)
            // A full rebind is needed to uncheck the radio button of the previously chosen row.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
