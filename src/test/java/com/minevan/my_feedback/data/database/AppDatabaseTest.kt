/*
 * Each test builds the database through AppDatabaseFactory, writes rows through one repository and
 * reads them back through repositories or raw SQL. Repository calls return RxJava streams awaited
 * with blockingFirst inside io; AppDatabase.INSTANCE is cleared before each build and the database
 * is closed after each test.
 */
package com.minevan.my_feedback.data.database

import app.billdetails.dao.BillDetails
import app.billdetails.dao.BillDetailsRepositoryImpl
import app.billitems.dao.BillItem
import app.billitems.dao.BillItemRepositoryImpl
import app.category.db.CategoryDetails
import app.category.db.CategoryDetailsRepositoryImpl
import app.data.transaction.TransactionDetails
import app.data.transaction.TransactionRepositoryImpl
import app.data.user.AdminUser
import app.di.provider.AppDatabaseFactory
import app.di.provider.AppModule
import app.item.db.ItemDetails
import app.item.db.ItemDetailsRepositoryImpl
import app.sales.data.Sales
import app.sales.data.SalesRepositoryImpl
import app.user.dao.User
import app.user.dao.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The database as AppDatabaseFactory builds it, written and read through the repositories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Cleared so that no instance left from an earlier test carries over into this one.
        AppDatabase.INSTANCE = null
        db = AppDatabaseFactory(AppModule()) { RuntimeEnvironment.getApplication() }.get() as AppDatabase
    }

    @After
    fun close() = db.close()

    /** Room refuses the main thread, so each repository call runs on a worker and is awaited. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Only the id, the running flag (fifth argument) and the name "bill <id>" matter to these
     * tests.
     */
    private fun bill(id: Int, running: Boolean) =
        BillDetails(id, "0", 1L, 2L, running, 3, "", "bill $id", 1, "10", true, 0.0, 0.0)

    /**
     * The bill number is stored as text, e.g. "7", while getByBillNumber below is queried with the
     * Int 7.
     */
    private fun billItem(name: String, billNumber: String) = BillItem(null, "Drinks", 1, name, 1, 2.5,
        2, 5.0, billNumber, null, 1L, 0.0, 0.0, null, null)

    /**
     * The id is null so the database assigns one; day is the created-at value that the daily
     * totals are keyed by.
     */
    private fun cash(amount: String, type: String, userId: Int, day: String) =
        TransactionDetails(null, amount, type, userId, "", null, day, null)

    @Test
    fun runningBillsAreTheOnesWithTheFlagSet() {
        val repo = BillDetailsRepositoryImpl(db.billDetailsDao())
        io { repo.insert(listOf(bill(1, true), bill(2, false))).blockingFirst() }
        val running = io { repo.getActiveBills(true).blockingFirst() }
        // Only bill 1 was stored with the flag set, so it alone comes back.
        assertEquals(listOf("bill 1"), running.map { it.billName })
        assertEquals(true, running[0].isRunningBill)
    }

    @Test
    fun billItemsAreReadByBillNumberAndDeletedById() {
        val repo = BillItemRepositoryImpl(db.billItemDao())
        io { repo.insert(listOf(billItem("tea", "7"), billItem("cake", "7"), billItem("soup", "8"))).blockingFirst() }
        // Soup on bill 8 must be left out; the order is not asserted, hence the set.
        val items = io { repo.getByBillNumber(7).blockingFirst() }
        assertEquals(setOf("tea", "cake"), items.map { it.itemName }.toSet())
        // Deletes the tea row as read back, with its stored id; cake is then bill 7's only item.
        io { repo.delete(items.filter { it.itemName == "tea" }).blockingFirst() }
        assertEquals(listOf("cake"), io { repo.getByBillNumber(7).blockingFirst() }.map { it.itemName })
    }

    @Test
    fun categoryIsStoredUpdatedAndReadBack() {
        val repo = CategoryDetailsRepositoryImpl(db.categoryDetailsDao())
        val category = CategoryDetails().apply { categoryName = "Drinks"; isActivated = true; categoryImage = byteArrayOf(1, 2) }
        // insert emits true once the row is stored.
        assertTrue(io { repo.insert(listOf(category)).blockingFirst() })
        // single() also fails the test unless exactly one category was stored.
        val stored = io { repo.loadAll().blockingFirst() }.single()
        stored.categoryName = "Hot drinks"
        assertTrue(io { repo.update(stored).blockingFirst() })
        // Looked up by the id the stored row came back with.
        val read = io { repo.loadById(stored.categoryId).blockingFirst() }
        assertEquals("Hot drinks", read.categoryName)
        // The image bytes survive the round trip unchanged.
        assertEquals(listOf<Byte>(1, 2), read.categoryImage.toList())
    }

    @Test
    fun itemsAreReadByCategory() {
        val repo = ItemDetailsRepositoryImpl(db.itemDetailsDao())
        // Items 0 and 1 go to category 1, and item 2 goes to category 2.
        val items = listOf(1, 1, 2).mapIndexed { i, category ->
            ItemDetails().apply { itemName = "item $i"; categoryId = category; itemPrice = 1.5 }
        }
        io { repo.insertAll(items).blockingFirst() }
        val inFirst = io { repo.getByCategoryId(1).blockingFirst() }
        // Sorted because the query's order is not asserted.
        assertEquals(listOf("item 0", "item 1"), inFirst.map { it.itemName }.sorted())
        val first = inFirst[0].apply { itemPrice = 2.0 }
        // The assertion expects an insert with an existing itemId to overwrite that row, so the
        // price reads 2.0, not 1.5.
        io { repo.insert(first).blockingFirst() }
        assertEquals(2.0, io { repo.getById(first.itemId).blockingFirst() }.itemPrice!!, 0.0)
    }

    @Test
    fun salesRowIsStored() {
        val sale = Sales().apply { type = "cash"; totalPrice = 12.5; cash = 12.5 }
        assertTrue(io { SalesRepositoryImpl(db.salesDao()).insertAll(listOf(sale)).blockingFirst() })
        // Raw SQL checks the table and column names, sales and total_price, as well as the DAO
        // mapping.
        val cursor = db.query("SELECT type, total_price FROM sales", null)
        cursor.use {
            assertTrue(it.moveToFirst())
            assertEquals("cash", it.getString(0))
            assertEquals(12.5, it.getDouble(1), 0.0)
        }
    }

    @Test
    fun dailyCashTotalsAreEarningsMinusExpensesOfCashRowsOnly() {
        val repo = TransactionRepositoryImpl(db.transactionDetailsDao())
        io {
            repo.insertAll(listOf(cash("100", "CASHEARNINGS", -1, "d1"), cash("30", "CASHEXPENSE", -1, "d1"),
                cash("5", "CASHEARNINGS", -1, "d2"), cash("1000", "CASHEARNINGS", 4, "d1"))).blockingFirst()
        }
        // Keyed by day: d1 = 100 - 30 = 70 and d2 = 5; counting the 1000 row on user 4 would make
        // d1 1070.
        val totals = io { repo.loadDailyTotals().blockingFirst() }.associate { it.createdAt to it.total }
        assertEquals(70.0, totals["d1"]!!.toDouble(), 0.0)
        assertEquals(5.0, totals["d2"]!!.toDouble(), 0.0)
    }

    @Test
    fun aDaysCashRowsAreTheCashRowsOfThatDate() {
        val repo = TransactionRepositoryImpl(db.transactionDetailsDao())
        // Only the d1 earnings row with user -1 should match; the d2 row and the d1 DUE row on
        // user 4 are excluded.
        io { repo.insertAll(listOf(cash("1", "CASHEARNINGS", -1, "d1"), cash("2", "CASHEARNINGS", -1, "d2"),
            cash("3", "DUE", 4, "d1"))).blockingFirst() }
        val day = io { repo.loadAllWithDate("d1").blockingFirst() }
        assertEquals(listOf("1"), day.map { it.amount })
        // delete emits true, and the day is then empty.
        assertTrue(io { repo.delete(day[0]).blockingFirst() })
        assertTrue(io { repo.loadAllWithDate("d1").blockingFirst() }.isEmpty())
    }

    @Test
    fun customersComeWithTheirTransactionsAndAreFoundByPhone() {
        val users = UserRepositoryImpl(db.userDao())
        // insert emits the new row id as a Long; it is narrowed to Int to link the transaction and
        // for loadUser.
        val id = io { users.insert(User().apply { name = "Ann"; phone = "555" }).blockingFirst() }.toInt()
        io { users.insert(User().apply { name = "Bob"; phone = "777" }).blockingFirst() }
        io { TransactionRepositoryImpl(db.transactionDetailsDao()).insert(cash("9", "DUE", id, "d1")).blockingFirst() }
        assertEquals(listOf("Ann"), io { users.searchByNumber("555").blockingFirst() }.map { it.name })
        assertEquals("Ann", io { users.loadUser(id).blockingFirst() }.name)
        // Maps each user's name to its transactions; Bob has none but must still appear, with an
        // empty list.
        val all = io { users.getAllWithTransactions().blockingFirst() }.associate { it.user.name to it.transactionDetails }
        assertEquals(listOf("9"), all["Ann"]!!.map { it.amount })
        assertTrue(all["Bob"]!!.isEmpty())
    }

    @Test
    fun adminUserIsFoundByName() {
        val admins = app.data.user.UserRepositoryImpl(db.userDataDao())
        val admin = AdminUser().apply { name = "admin"; pin = "1234" }
        // Missing before insertion, found by the same name afterwards, while another name stays
        // missing.
        assertTrue(io { admins.isUserMissing(admin).blockingFirst() })
        // insertUser emits the new row id, which is positive.
        assertTrue(io { admins.insertUser(admin).blockingFirst() } > 0)
        assertEquals(false, io { admins.isUserMissing(admin).blockingFirst() })
        assertTrue(io { admins.isUserMissing(AdminUser().apply { name = "other" }).blockingFirst() })
    }
}
