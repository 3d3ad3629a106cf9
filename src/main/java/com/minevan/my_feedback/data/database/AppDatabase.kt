/*
 * Declares one abstract accessor for each DAO and a static slot that holds one shared database
 * instance.
 */
package com.minevan.my_feedback.data.database

import app.billdetails.dao.BillDetailsDao
import app.billitems.dao.BillItemDao
import app.category.db.CategoryDetailsDao
import app.data.transaction.TransactionDetailsDao
import app.item.db.ItemDetailsDao
import app.sales.data.SalesDao
import app.user.dao.UserDao
import androidx.room.RoomDatabase

/** The app's Room database, my_feedback.db; Room builds AppDatabase_Impl for it. */
abstract class AppDatabase : RoomDatabase() {

    /**
     * Two DAO types are named UserDao. This one is from app.data.user, while userDao returns the
     * one from app.user.dao.
     */
    abstract fun userDataDao(): app.data.user.UserDao

    abstract fun billDetailsDao(): BillDetailsDao

    abstract fun billItemDao(): BillItemDao

    abstract fun categoryDetailsDao(): CategoryDetailsDao

    abstract fun itemDetailsDao(): ItemDetailsDao

    abstract fun salesDao(): SalesDao

    abstract fun transactionDetailsDao(): TransactionDetailsDao

    abstract fun userDao(): UserDao

    companion object {
        /**
         * JvmField makes INSTANCE a plain static field for Java callers, with no getter.
         */
        @JvmField
        var INSTANCE: AppDatabase? = null
    }
}
