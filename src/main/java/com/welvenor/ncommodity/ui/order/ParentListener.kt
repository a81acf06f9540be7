/*
 * One callback carrying a single Int, passed as paegTotal.
 */
package com.welvenor.ncommodity.ui.order

/**
 * Lets an order page report its total to the fragment that hosts it.
 */
interface ParentListener {
    fun doTotalNum(paegTotal: Int)
}
