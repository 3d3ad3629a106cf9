package com.minevan.my_feedback.data.database;

import android.content.Context;

import app.billdetails.dao.BillDetailsDao;
import app.billdetails.dao.BillDetailsDaoImpl;
import app.billitems.dao.BillItemDao;
import app.billitems.dao.BillItemDaoImpl;
import app.category.db.CategoryDetailsDao;
import app.category.db.CategoryDetailsDaoImpl;
import app.item.db.ItemDetailsDao;
import app.item.db.ItemDetailsDaoImpl;
import app.image.picker.PickerMarker;
import app.sales.data.SalesDao;
import app.sales.data.SalesDaoImpl;
import app.data.transaction.TransactionDetailsDao;
import app.data.transaction.TransactionDetailsDaoImpl;
import app.user.dao.UserDao;
import app.user.dao.UserDaoImpl;

import e.u.i_2;
import e.u.k_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The DAO fields are volatile because the getters read them outside the lock. Without it, a
  // thread could see a non-null reference before the object's construction is visible.
  public volatile UserDao _userDao;

  public volatile SalesDao _salesDao;

  public volatile ItemDetailsDao _itemDetailsDao;

  public volatile CategoryDetailsDao _categoryDetailsDao;

  public volatile BillItemDao _billItemDao;

  public volatile BillDetailsDao _billDetailsDao;

  public volatile TransactionDetailsDao _transactionDetailsDao;

  // This field backs userDataDao(), not userDao(), which uses _userDao.
  public volatile app.data.user.UserDao _userDataDao;

  @Override
  public e.w.a.c_2 d(e.u.c_2 configuration) {
    // The hash literal passed after this callback is the same one written into room_master_table
    // at 128. Keep the two in step when the schema changes.
    final k_2 _openCallback = new k_2(configuration, new k_2.a(120) {
      @Override
      public void b(e.w.a.b_2 _db) {
        // Drops the same nine tables that a creates. A table added to or removed from a must
        // change here, in the name list in c() and in the checks in g. Otherwise a
        // drop-and-recreate leaves stale or missing tables.
        _db.h("DROP TABLE IF EXISTS `user`");
        _db.h("DROP TABLE IF EXISTS `tips`");
        _db.h("DROP TABLE IF EXISTS `sales`");
        _db.h("DROP TABLE IF EXISTS `BillDetails`");
        _db.h("DROP TABLE IF EXISTS `BillItems`");
        _db.h("DROP TABLE IF EXISTS `CategoryDetails`");
        _db.h("DROP TABLE IF EXISTS `ItemDetails`");
        _db.h("DROP TABLE IF EXISTS `TransactionDetails`");
        _db.h("DROP TABLE IF EXISTS `AdminUser`");
        // g may be null, in which case nothing happens. Otherwise each element is only checked, so
        // a null element throws NullPointerException.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void c(e.w.a.b_2 _db) {
        // Same null-only check as in b. No element of g is invoked here.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(e.w.a.b_2 _db) {
        // The handle is stored and passed to i before any element of g runs. Unlike b and c,
        // elements here are called, so a null element throws NullPointerException at its call.
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void a(e.w.a.b_2 _db) {
        // user, ItemDetails and AdminUser declare id INTEGER with a table-level PRIMARY KEY and no
        // AUTOINCREMENT. In SQLite that still makes id an alias of the rowid, so a null id gets a
        // new key. After the highest row is deleted its id can be handed out again. Tables
        // declared with AUTOINCREMENT never reuse ids.
        _db.h("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, `image_byte` BLOB, `collection_time` INTEGER DEFAULT CURRENT_TIMESTAMP, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // Every statement uses IF NOT EXISTS, so running a against a database that already has
        // some of these tables creates only the missing ones. It leaves existing tables unchanged
        // even if their columns differ.
        _db.h("CREATE TABLE IF NOT EXISTS `tips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `t_title` TEXT, `t_details` TEXT, `user_id` TEXT, `t_like_number` INTEGER, `t_is_liked` INTEGER, `t_is_read` INTEGER, `t_is_deleted` INTEGER, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        _db.h("CREATE TABLE IF NOT EXISTS `sales` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `total_price` REAL, `cash` REAL, `due` REAL, `digital` REAL, `discount` REAL, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        _db.h("CREATE TABLE IF NOT EXISTS `BillDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `debt_amount` TEXT, `orderTime` INTEGER, `billTime` INTEGER, `is_running_bill` INTEGER, `table_number` INTEGER, `bill_item_all` TEXT, `bill_name` TEXT, `quantity` INTEGER, `total_price` TEXT, `is_cash` INTEGER, `discount_amount` REAL, `tax_amount` REAL)");
        _db.h("CREATE TABLE IF NOT EXISTS `BillItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_name` TEXT, `category_id` INTEGER, `item_name` TEXT, `item_id` INTEGER, `item_price` REAL, `quantity` INTEGER, `total_price` REAL, `bill_number` TEXT, `item_image` BLOB, `orderTime` INTEGER, `discount_amount` REAL, `tax_amount` REAL, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        _db.h("CREATE TABLE IF NOT EXISTS `CategoryDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_name` TEXT, `total_item` INTEGER, `is_activated` INTEGER, `category_image` BLOB)");
        _db.h("CREATE TABLE IF NOT EXISTS `ItemDetails` (`id` INTEGER, `item_name` TEXT, `item_barcode` TEXT, `item_amount` INTEGER, `category_name` TEXT, `category_id` INTEGER, `item_price` REAL, `is_active` INTEGER, `discount_amount` REAL, `tax_amount` REAL, `created_at` INTEGER, `updated_at` INTEGER, `item_image` BLOB, PRIMARY KEY(`id`))");
        // created_at is TEXT and updated_at is INTEGER in this table. The expected columns at 305
        // and 308 carry the same split, so changing either type means changing both places.
        _db.h("CREATE TABLE IF NOT EXISTS `TransactionDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` TEXT, `type` TEXT, `user_id` INTEGER, `note` TEXT, `item_image` BLOB, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP)");
        _db.h("CREATE TABLE IF NOT EXISTS `AdminUser` (`id` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, `pin` TEXT, `is_admin` TEXT, `is_approved` INTEGER, `image_byte` BLOB, `collection_time` INTEGER DEFAULT CURRENT_TIMESTAMP, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // room_master_table holds one row under the fixed id. INSERT OR REPLACE overwrites that
        // row on a repeat run rather than adding a second one.
        _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must match the first hash passed to k_2 at 342.
        _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6369d78440d3f86933da22500548da87')");
      }

      @Override
      public void e(e.w.a.b_2 _db) {
      }

      @Override
      public void f(e.w.a.b_2 _db) {
        e.u.p.b_2.a(_db);
      }

      @Override
      public k_2.b_2 g(e.w.a.b_2 _db) {
        // The number only sets the map's initial capacity. It equals this table's column count but
        // does not limit how many entries are put.
        final HashMap<String, e.u.p.d_2.a> _columnsUser = new HashMap<String, e.u.p.d_2.a>(8);
        // Every column entry here mirrors the CREATE statement at 110: name, declared type and
        // default text. A column changed in the SQL without matching it here makes the comparison
        // at 164 fail.
        _columnsUser.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsUser.put("name", new e.u.p.d_2.a("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new e.u.p.d_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new e.u.p.d_2.a("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("image_byte", new e.u.p.d_2.a("image_byte", "BLOB", false, 0, null, 1));
        // The default is compared as the text CURRENT_TIMESTAMP, matching the DEFAULT clause
        // literally rather than any timestamp value.
        _columnsUser.put("collection_time", new e.u.p.d_2.a("collection_time", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsUser.put("created_at", new e.u.p.d_2.a("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsUser.put("updated_at", new e.u.p.d_2.a("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        // No table in this schema declares foreign keys or indices, so both sets stay empty.
        // Adding either to the SQL requires entries here too.
        final HashSet<e.u.p.d_2.b_2> _foreignKeysUser = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesUser = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoUser = new e.u.p.d_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final e.u.p.d_2 _existingUser = e.u.p.d_2.a(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          // The message names the table and a class path as fixed strings. Renaming the class
          // elsewhere does not change this text.
          return new k_2.b_2(false, "user(com.minevan.my_feedback.data.database.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsTips = new HashMap<String, e.u.p.d_2.a>(10);
        _columnsTips.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsTips.put("t_title", new e.u.p.d_2.a("t_title", "TEXT", false, 0, null, 1));
        _columnsTips.put("t_details", new e.u.p.d_2.a("t_details", "TEXT", false, 0, null, 1));
        _columnsTips.put("user_id", new e.u.p.d_2.a("user_id", "TEXT", false, 0, null, 1));
        _columnsTips.put("t_like_number", new e.u.p.d_2.a("t_like_number", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_liked", new e.u.p.d_2.a("t_is_liked", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_read", new e.u.p.d_2.a("t_is_read", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_deleted", new e.u.p.d_2.a("t_is_deleted", "INTEGER", false, 0, null, 1));
        _columnsTips.put("created_at", new e.u.p.d_2.a("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsTips.put("updated_at", new e.u.p.d_2.a("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysTips = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesTips = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoTips = new e.u.p.d_2("tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final e.u.p.d_2 _existingTips = e.u.p.d_2.a(_db, "tips");
        if (! _infoTips.equals(_existingTips)) {
          return new k_2.b_2(false, "tips(com.minevan.my_feedback.data.database.tips.Tips).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsSales = new HashMap<String, e.u.p.d_2.a>(9);
        _columnsSales.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsSales.put("type", new e.u.p.d_2.a("type", "TEXT", false, 0, null, 1));
        _columnsSales.put("total_price", new e.u.p.d_2.a("total_price", "REAL", false, 0, null, 1));
        _columnsSales.put("cash", new e.u.p.d_2.a("cash", "REAL", false, 0, null, 1));
        _columnsSales.put("due", new e.u.p.d_2.a("due", "REAL", false, 0, null, 1));
        _columnsSales.put("digital", new e.u.p.d_2.a("digital", "REAL", false, 0, null, 1));
        _columnsSales.put("discount", new e.u.p.d_2.a("discount", "REAL", false, 0, null, 1));
        _columnsSales.put("created_at", new e.u.p.d_2.a("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsSales.put("updated_at", new e.u.p.d_2.a("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysSales = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesSales = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoSales = new e.u.p.d_2("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final e.u.p.d_2 _existingSales = e.u.p.d_2.a(_db, "sales");
        if (! _infoSales.equals(_existingSales)) {
          return new k_2.b_2(false, "sales(com.minevan.my_feedback.data.database.sales.Sales).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsBillDetails = new HashMap<String, e.u.p.d_2.a>(13);
        _columnsBillDetails.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsBillDetails.put("debt_amount", new e.u.p.d_2.a("debt_amount", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("orderTime", new e.u.p.d_2.a("orderTime", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("billTime", new e.u.p.d_2.a("billTime", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("is_running_bill", new e.u.p.d_2.a("is_running_bill", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("table_number", new e.u.p.d_2.a("table_number", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("bill_item_all", new e.u.p.d_2.a("bill_item_all", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("bill_name", new e.u.p.d_2.a("bill_name", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("quantity", new e.u.p.d_2.a("quantity", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("total_price", new e.u.p.d_2.a("total_price", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("is_cash", new e.u.p.d_2.a("is_cash", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("discount_amount", new e.u.p.d_2.a("discount_amount", "REAL", false, 0, null, 1));
        _columnsBillDetails.put("tax_amount", new e.u.p.d_2.a("tax_amount", "REAL", false, 0, null, 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysBillDetails = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesBillDetails = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoBillDetails = new e.u.p.d_2("BillDetails", _columnsBillDetails, _foreignKeysBillDetails, _indicesBillDetails);
        final e.u.p.d_2 _existingBillDetails = e.u.p.d_2.a(_db, "BillDetails");
        if (! _infoBillDetails.equals(_existingBillDetails)) {
          return new k_2.b_2(false, "BillDetails(com.minevan.my_feedback.data.database.bill_details.BillIDetails).\n"
                  + " Expected:\n" + _infoBillDetails + "\n"
                  + " Found:\n" + _existingBillDetails);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsBillItems = new HashMap<String, e.u.p.d_2.a>(15);
        _columnsBillItems.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsBillItems.put("category_name", new e.u.p.d_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("category_id", new e.u.p.d_2.a("category_id", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("item_name", new e.u.p.d_2.a("item_name", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("item_id", new e.u.p.d_2.a("item_id", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("item_price", new e.u.p.d_2.a("item_price", "REAL", false, 0, null, 1));
        _columnsBillItems.put("quantity", new e.u.p.d_2.a("quantity", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("total_price", new e.u.p.d_2.a("total_price", "REAL", false, 0, null, 1));
        _columnsBillItems.put("bill_number", new e.u.p.d_2.a("bill_number", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("item_image", new e.u.p.d_2.a("item_image", "BLOB", false, 0, null, 1));
        _columnsBillItems.put("orderTime", new e.u.p.d_2.a("orderTime", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("discount_amount", new e.u.p.d_2.a("discount_amount", "REAL", false, 0, null, 1));
        _columnsBillItems.put("tax_amount", new e.u.p.d_2.a("tax_amount", "REAL", false, 0, null, 1));
        _columnsBillItems.put("created_at", new e.u.p.d_2.a("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsBillItems.put("updated_at", new e.u.p.d_2.a("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysBillItems = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesBillItems = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoBillItems = new e.u.p.d_2("BillItems", _columnsBillItems, _foreignKeysBillItems, _indicesBillItems);
        final e.u.p.d_2 _existingBillItems = e.u.p.d_2.a(_db, "BillItems");
        if (! _infoBillItems.equals(_existingBillItems)) {
          return new k_2.b_2(false, "BillItems(com.minevan.my_feedback.data.database.bill_items.BillItems).\n"
                  + " Expected:\n" + _infoBillItems + "\n"
                  + " Found:\n" + _existingBillItems);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsCategoryDetails = new HashMap<String, e.u.p.d_2.a>(5);
        _columnsCategoryDetails.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsCategoryDetails.put("category_name", new e.u.p.d_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsCategoryDetails.put("total_item", new e.u.p.d_2.a("total_item", "INTEGER", false, 0, null, 1));
        _columnsCategoryDetails.put("is_activated", new e.u.p.d_2.a("is_activated", "INTEGER", false, 0, null, 1));
        _columnsCategoryDetails.put("category_image", new e.u.p.d_2.a("category_image", "BLOB", false, 0, null, 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysCategoryDetails = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesCategoryDetails = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoCategoryDetails = new e.u.p.d_2("CategoryDetails", _columnsCategoryDetails, _foreignKeysCategoryDetails, _indicesCategoryDetails);
        final e.u.p.d_2 _existingCategoryDetails = e.u.p.d_2.a(_db, "CategoryDetails");
        if (! _infoCategoryDetails.equals(_existingCategoryDetails)) {
          return new k_2.b_2(false, "CategoryDetails(com.minevan.my_feedback.data.database.category_details.CategoryDetails).\n"
                  + " Expected:\n" + _infoCategoryDetails + "\n"
                  + " Found:\n" + _existingCategoryDetails);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsItemDetails = new HashMap<String, e.u.p.d_2.a>(13);
        _columnsItemDetails.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsItemDetails.put("item_name", new e.u.p.d_2.a("item_name", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("item_barcode", new e.u.p.d_2.a("item_barcode", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("item_amount", new e.u.p.d_2.a("item_amount", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("category_name", new e.u.p.d_2.a("category_name", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("category_id", new e.u.p.d_2.a("category_id", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("item_price", new e.u.p.d_2.a("item_price", "REAL", false, 0, null, 1));
        _columnsItemDetails.put("is_active", new e.u.p.d_2.a("is_active", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("discount_amount", new e.u.p.d_2.a("discount_amount", "REAL", false, 0, null, 1));
        _columnsItemDetails.put("tax_amount", new e.u.p.d_2.a("tax_amount", "REAL", false, 0, null, 1));
        // Unlike the other tables, ItemDetails declares created_at and updated_at with no default.
        // Here, as at 119, they are null unless a value is supplied.
        _columnsItemDetails.put("created_at", new e.u.p.d_2.a("created_at", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("updated_at", new e.u.p.d_2.a("updated_at", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("item_image", new e.u.p.d_2.a("item_image", "BLOB", false, 0, null, 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysItemDetails = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesItemDetails = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoItemDetails = new e.u.p.d_2("ItemDetails", _columnsItemDetails, _foreignKeysItemDetails, _indicesItemDetails);
        final e.u.p.d_2 _existingItemDetails = e.u.p.d_2.a(_db, "ItemDetails");
        if (! _infoItemDetails.equals(_existingItemDetails)) {
          return new k_2.b_2(false, "ItemDetails(com.minevan.my_feedback.data.database.item_details.ItemDetails).\n"
                  + " Expected:\n" + _infoItemDetails + "\n"
                  + " Found:\n" + _existingItemDetails);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsTransactionDetails = new HashMap<String, e.u.p.d_2.a>(8);
        _columnsTransactionDetails.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsTransactionDetails.put("amount", new e.u.p.d_2.a("amount", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("type", new e.u.p.d_2.a("type", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("user_id", new e.u.p.d_2.a("user_id", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails.put("note", new e.u.p.d_2.a("note", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("item_image", new e.u.p.d_2.a("item_image", "BLOB", false, 0, null, 1));
        _columnsTransactionDetails.put("created_at", new e.u.p.d_2.a("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        // Expected type INTEGER with a CURRENT_TIMESTAMP default, matching 122. Stored values are
        // still text unless a number is supplied.
        _columnsTransactionDetails.put("updated_at", new e.u.p.d_2.a("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysTransactionDetails = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesTransactionDetails = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoTransactionDetails = new e.u.p.d_2("TransactionDetails", _columnsTransactionDetails, _foreignKeysTransactionDetails, _indicesTransactionDetails);
        final e.u.p.d_2 _existingTransactionDetails = e.u.p.d_2.a(_db, "TransactionDetails");
        if (! _infoTransactionDetails.equals(_existingTransactionDetails)) {
          return new k_2.b_2(false, "TransactionDetails(com.minevan.my_feedback.data.database.transaction.TransactionDetails).\n"
                  + " Expected:\n" + _infoTransactionDetails + "\n"
                  + " Found:\n" + _existingTransactionDetails);
        }
        final HashMap<String, e.u.p.d_2.a> _columnsAdminUser = new HashMap<String, e.u.p.d_2.a>(11);
        _columnsAdminUser.put("id", new e.u.p.d_2.a("id", "INTEGER", false, 1, null, 1));
        _columnsAdminUser.put("name", new e.u.p.d_2.a("name", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("phone", new e.u.p.d_2.a("phone", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("email", new e.u.p.d_2.a("email", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("pin", new e.u.p.d_2.a("pin", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("is_admin", new e.u.p.d_2.a("is_admin", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("is_approved", new e.u.p.d_2.a("is_approved", "INTEGER", false, 0, null, 1));
        _columnsAdminUser.put("image_byte", new e.u.p.d_2.a("image_byte", "BLOB", false, 0, null, 1));
        _columnsAdminUser.put("collection_time", new e.u.p.d_2.a("collection_time", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsAdminUser.put("created_at", new e.u.p.d_2.a("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsAdminUser.put("updated_at", new e.u.p.d_2.a("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<e.u.p.d_2.b_2> _foreignKeysAdminUser = new HashSet<e.u.p.d_2.b_2>(0);
        final HashSet<e.u.p.d_2.d_3> _indicesAdminUser = new HashSet<e.u.p.d_2.d_3>(0);
        final e.u.p.d_2 _infoAdminUser = new e.u.p.d_2("AdminUser", _columnsAdminUser, _foreignKeysAdminUser, _indicesAdminUser);
        final e.u.p.d_2 _existingAdminUser = e.u.p.d_2.a(_db, "AdminUser");
        if (! _infoAdminUser.equals(_existingAdminUser)) {
          return new k_2.b_2(false, "AdminUser(com.minevan.my_feedback.data.database.admin_user.AdminUser).\n"
                  + " Expected:\n" + _infoAdminUser + "\n"
                  + " Found:\n" + _existingAdminUser);
        }
        // Reached only when all nine tables matched their expected descriptions.
        return new k_2.b_2(true, null);
      }
    }, "6369d78440d3f86933da22500548da87", "92e7e96ec6bf74b1e9627c4e765a9a81");
    // A null context is rejected before any helper is built. The name is passed through as given,
    // including null.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory must be the framework one; the helper is created directly.
    final e.w.a.g.c_2 _factory = (e.w.a.g.c_2) configuration.a;
    return new e.w.a.g.b_2(_context, _name, _openCallback, false);
  }

  @Override
  public i_2 c() {
    // No shadow tables or views exist in this schema, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the nine tables created in a, with the same spelling and case.
    return new i_2(this, _shadowTablesMap, _viewTables, "user","tips","sales","BillDetails","BillItems","CategoryDetails","ItemDetails","TransactionDetails","AdminUser");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> e() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(PickerMarker.class, Collections.emptyList());
    _typeConvertersMap.put(SalesDao.class, Collections.emptyList());
    _typeConvertersMap.put(ItemDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(CategoryDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(BillItemDao.class, Collections.emptyList());
    _typeConvertersMap.put(BillDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(TransactionDetailsDao.class, Collections.emptyList());
    _typeConvertersMap.put(app.data.user.UserDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public app.data.user.UserDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      // All eight getters lock on this same object, so first-time creation of different DAOs is
      // serialized. Only the first call to each getter takes the lock.
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new app.data.user.UserDaoImpl(this);
        }
        return _userDataDao;
      }
    }
  }

  @Override
  public BillDetailsDao billDetailsDao() {
    // Same double-checked pattern as userDataDao(): one BillDetailsDaoImpl per database object.
    if (_billDetailsDao != null) {
      return _billDetailsDao;
    } else {
      synchronized(this) {
        if(_billDetailsDao == null) {
          _billDetailsDao = new BillDetailsDaoImpl(this);
        }
        return _billDetailsDao;
      }
    }
  }

  @Override
  public BillItemDao billItemDao() {
    // Same pattern: one BillItemDaoImpl per database object.
    if (_billItemDao != null) {
      return _billItemDao;
    } else {
      synchronized(this) {
        if(_billItemDao == null) {
          _billItemDao = new BillItemDaoImpl(this);
        }
        return _billItemDao;
      }
    }
  }

  @Override
  public CategoryDetailsDao categoryDetailsDao() {
    // Same pattern: one CategoryDetailsDaoImpl per database object.
    if (_categoryDetailsDao != null) {
      return _categoryDetailsDao;
    } else {
      synchronized(this) {
        if(_categoryDetailsDao == null) {
          _categoryDetailsDao = new CategoryDetailsDaoImpl(this);
        }
        return _categoryDetailsDao;
      }
    }
  }

  @Override
  public ItemDetailsDao itemDetailsDao() {
    // Same pattern: one ItemDetailsDaoImpl per database object.
    if (_itemDetailsDao != null) {
      return _itemDetailsDao;
    } else {
      synchronized(this) {
        if(_itemDetailsDao == null) {
          _itemDetailsDao = new ItemDetailsDaoImpl(this);
        }
        return _itemDetailsDao;
      }
    }
  }

  @Override
  public SalesDao salesDao() {
    // Same pattern: one SalesDaoImpl per database object.
    if (_salesDao != null) {
      return _salesDao;
    } else {
      synchronized(this) {
        if(_salesDao == null) {
          _salesDao = new SalesDaoImpl(this);
        }
        return _salesDao;
      }
    }
  }

  @Override
  public TransactionDetailsDao transactionDetailsDao() {
    // Same pattern: one TransactionDetailsDaoImpl per database object.
    if (_transactionDetailsDao != null) {
      return _transactionDetailsDao;
    } else {
      synchronized(this) {
        if(_transactionDetailsDao == null) {
          _transactionDetailsDao = new TransactionDetailsDaoImpl(this);
        }
        return _transactionDetailsDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    // Same pattern, backed by _userDao: one UserDaoImpl per database object, separate from the
    // admin UserDao in _userDataDao.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }
}
