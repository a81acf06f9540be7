/*
 * Shows a commodity preview by binding a serialized entity from the launching intent, together
 * with the cached user info, to the data-binding layout.
 */
package com.welvenor.ncommodity.ui.home.source

import com.welvenor.baselib.cache.UserInfoCache
import com.welvenor.baselib.ui.BaseActivity
import com.welvenor.ncommodity.R
import com.welvenor.ncommodity.data.custom.PreviewCommodityEntity
import com.welvenor.ncommodity.databinding.ActivityPreviewOwnerCommodityBinding

class PreviewOwnerCommofityActivity : BaseActivity<ActivityPreviewOwnerCommodityBinding>() {

    override fun initData() {
    }

    override fun getContentView(): Int {
        return R.layout.activity_preview_owner_commodity
    }

    override fun initUI() {
        val entity = intent.getSerializableExtra(COMMODITY_PRE)
        // Callers must put a PreviewCommodityEntity under COMMODITY_PRE, since a missing or
        // other-typed extra makes this cast throw.
        mBinding.item = entity as PreviewCommodityEntity
        mBinding.user = UserInfoCache.get()
    }

    companion object {
        /**
         * Intent extra key under which callers pass the serialized entity.
         */
        const val COMMODITY_PRE = "commodity_pre"
    }

}
