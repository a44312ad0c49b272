/*
 * Dialog that lets the user choose a date, an hour and a minute of 00 or 30, then reports the
 * choice to the registered listener as a yyyy/MM/dd HH:mm string. The caller sets the listener
 * before the dialog is shown. onViewCreated configures both pickers and wires the two buttons.
 * Cancel only dismisses; submit dismisses, builds a Calendar from the picker values and formats
 * it.
 */
package com.calrilor.fragment.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.calrilor.R
import com.calrilor.databinding.DatetimePickerBinding

import java.text.SimpleDateFormat
import java.util.Calendar

class DateTimePickerFragment : DialogFragment() {

    interface DateTimeSettingListener {
        fun finish(dateTime: String)
    }

    /**
     * This stays null until it is set; submit then still formats the value but delivers nothing.
     */
    private var dateTimeSettingListener: DateTimeSettingListener? = null

    fun setDateTimeSettingListener(listener: DateTimeSettingListener) {
        dateTimeSettingListener = listener
    }

    lateinit var binding: DatetimePickerBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.datetime_picker, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setDatePicker()
        setTimePicker()

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.submit.setOnClickListener {

            dismiss()

            // The Calendar starts from the current moment, so seconds and milliseconds keep those
            // values, but the output format drops them.
            val cal = Calendar.getInstance().apply {
                set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth)
                set(Calendar.HOUR_OF_DAY, binding.hourPicker.value)
                set(Calendar.MINUTE, binding.minutePicker.displayedValues[binding.minutePicker.value].toInt())
            }
            val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm")

            dateTimeSettingListener?.finish(formatter.format(cal.time))
        }
    }

    private fun setDatePicker() {
        // Calendar months are zero-based, so the 6 here is the seventh month; earlier dates cannot
        // be selected.
        val min = Calendar.getInstance().apply {
            set(2021, 6,1)
        }

        binding.datePicker.minDate = min.timeInMillis
    }

    private fun setTimePicker() {

        val cal = Calendar.getInstance()

        binding.hourPicker.apply {
            minValue = 0
            maxValue = 23
            displayedValues =
                Array(24) {
                    // The labels run from 00 to 23, so each hour's value and label agree.
                    String.format("%02d", it)
                }

            // The hour picker opens at the current hour, while the minute picker keeps index 0,
            // shown as 00.
            value = cal.get(Calendar.HOUR_OF_DAY)
        }


        binding.minutePicker.apply {
            minValue = 0
            // There are only two entries: index 0 shows 00 and index 1 shows 30.
            maxValue = 1
            displayedValues = arrayOf("00", "30")
        }

    }
}
