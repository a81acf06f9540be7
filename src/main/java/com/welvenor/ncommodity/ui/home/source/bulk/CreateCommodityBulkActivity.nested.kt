// Left out of the build (pom.xml excluded.sources; README "Left out"): these nested classes of
// CreateCommodityBulkActivity were its first keypad and pay-split adapters. They are built on five binding classes
// (DialogPayRateItemBinding, DialogUnit*ItemBinding), binding variables and a BaseViewHolder(ViewGroup, layout)
// constructor that the project has nowhere, so they can not compile. The activity uses the top-level UnitAdapter,
// PayRateAdapter and UnitDismissListener of this package, which do the same job on the bindings that exist.
package com.welvenor.ncommodity.ui.home.source.bulk

import com.welvenor.ncommodity.databinding.DialogPayRateItemBinding
import com.welvenor.ncommodity.databinding.DialogUnitActionItemBinding
import com.welvenor.ncommodity.databinding.DialogUnitItemBinding
import com.welvenor.ncommodity.databinding.DialogUnitNoneItemBinding
import com.welvenor.ncommodity.databinding.DialogUnitNumberItemBinding

    /**
     * Adapter for the pay-split picker. Each row is "x%,(100-x)%", with x = position × 10. A tap
     * writes only startPayPercent or endPayPercent, whichever this dialog was opened for, and
     * leaves the other unchanged.
     */
    class PayRateAdapter(private val payRate: CreateCommodityBulkActivity, val isStart: Boolean, context: Context) : BaseRViewAdapter<String, PayRateHolder>(context) {
        /**
         * Every row uses the same layout, so viewType is ignored.
         */
        override fun getHolder(parent: ViewGroup?, viewType: Int): PayRateHolder {
            return PayRateHolder(parent)
        }

        override fun onBindViewHolder(holder: PayRateHolder, position: Int) {
            // The activity becomes the row's lifecycle owner on every bind, recycled holders
            // included.
            holder.setLifecycleOwner(payRate)
            // This relies on the data list being 0,10,…,100 in order. Row 3 gives percentile 30
            // and the label "30%,70%".
            val percentile = position * 10
            // Reads the live value on each bind, so after a tap and notifyDataSetChanged the mark
            // follows the new choice.
            val percentileRate = if (isStart) {
                this.payRate.startPayPercent
            } else {
                this.payRate.endPayPercent
            }
            val name = "$percentile%,${100 - percentile}%"
            // Exactly one row is marked when the stored value is a multiple of 10 from 0 to 100;
            // any other value, such as 35, marks none.
            holder.binding.isNow = percentileRate == percentile
            holder.binding.tvName.text = name
            // The lambda captures this row's percentile, and each bind sets a new listener, so a
            // recycled row never keeps an old value.
            holder.itemView.setOnClickListener {
                if (isStart) {
                    this.payRate.startPayPercent = percentile
                } else {
                    this.payRate.endPayPercent = percentile
                }
                // If payRateDialog is null the value is still saved; only the dismiss is skipped.
                this.payRate.payRateDialog?.dismiss()
                // Rebinds every row so the mark moves from the old choice to the new one.
                notifyDataSetChanged()
            }
        }
    }

    class PayRateHolder(parent: ViewGroup?) : BaseViewHolder<DialogPayRateItemBinding>(parent, R.layout.dialog_pay_rate_item)

    /**
     * Keypad adapter. The binding casts in onBindViewHolder assume that the viewType given to
     * getHolder equals item.type: 0 digit, 1 clear, 2 confirm, anything else filler.
     */
    class UnitAdapter(private val createCommodityBulkActivity: CreateCommodityBulkActivity, val unitBinding: DialogUnitBinding, val unitValue: Int, context: Context) : BaseRViewAdapter<KeyBoardEntity, BaseViewHolder<*>>(context) {
        /**
         * viewType picks the layout: 0 is dialog_unit_item, 1 dialog_unit_number_item, 2
         * dialog_unit_action_item, and any other value, 3 included, dialog_unit_none_item.
         */
        override fun getHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<*> {
            return when (viewType) {
                0 -> {
                    BaseViewHolder(parent, R.layout.dialog_unit_item) as BaseViewHolder<ViewDataBinding>
                }
                1 -> {
                    BaseViewHolder<ViewDataBinding>(parent, R.layout.dialog_unit_number_item)
                }
                2 -> {
                    BaseViewHolder<ViewDataBinding>(parent, R.layout.dialog_unit_action_item)
                }
                else -> {
                    BaseViewHolder(parent, R.layout.dialog_unit_none_item) as BaseViewHolder<ViewDataBinding>
                }
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
            val item = data.get(position)
            when (item.type) {
                1 -> {
                    holder.setLifecycleOwner(createCommodityBulkActivity)
                    // Number keys and plain digit keys get a keyBordListener, while the action key
                    // gets one as unitListener. All three are built from the same activity,
                    // unitBinding and unitValue.
                    val binding = holder.binding as DialogUnitNumberItemBinding
                    // Each bind makes a fresh KeyBordListener, so no listener is shared between
                    // cells.
                    binding.keyBordListener = KeyBordListener(createCommodityBulkActivity, unitBinding, unitValue)
                    binding.key = item
                    // Applies the new key and listener now rather than on the next frame, so a
                    // recycled cell never shows its previous key.
                    binding.executePendingBindings()
                }
                2 -> {
                    holder.setLifecycleOwner(createCommodityBulkActivity)
                    val binding = holder.binding as DialogUnitActionItemBinding
                    binding.unitListener = KeyBordListener(createCommodityBulkActivity, unitBinding, unitValue)
                    binding.key = item
                    binding.executePendingBindings()
                }
                3 -> {
                    holder.setLifecycleOwner(createCommodityBulkActivity)
                    // Filler cells get only their key and no listener, so a tap on them does
                    // nothing through the binding.
                    val binding = holder.binding as DialogUnitNoneItemBinding
                    binding.key = item
                    binding.executePendingBindings()
                }
                else -> {
                    holder.setLifecycleOwner(createCommodityBulkActivity)
                    val binding = holder.binding as DialogUnitItemBinding
                    binding.keyBordListener = KeyBordListener(createCommodityBulkActivity, unitBinding, unitValue)
                    binding.key = item
                    binding.executePendingBindings()
                }
            }
        }
    }

