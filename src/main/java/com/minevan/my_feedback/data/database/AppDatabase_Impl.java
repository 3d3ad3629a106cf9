/*
 * Implements AppDatabase on Room's runtime. It opens the SQLite file and creates, drops, validates
 * and clears nine app tables, and it hands out one DAO object of each kind. createOpenHelper wires
 * a RoomOpenHelper whose anonymous delegate supplies the SQL for each lifecycle step; Room calls
 * createAllTables on a fresh file, dropAllTables and then createAllTables on a destructive
 * rebuild, onValidateSchema after create or migration, and onOpen last. The same nine table names
 * appear in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables, so they must change together. The DAO getters share the volatile fields below
 * and lock on this, so each DAO is built at most once per database object.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Each instance owns its own open helper and its own DAO objects; two database instances never
 * share a DAO, because every getter stores into this object's fields.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is written once, under the lock on this, by its getter.
  // volatile makes a non-null value seen by the unlocked first check refer to a fully constructed
  // object, which the double-checked getters rely on.
  public volatile UserDao _userDao;

  public volatile SalesDao _salesDao;

  public volatile ItemDetailsDao _itemDetailsDao;

  public volatile CategoryDetailsDao _categoryDetailsDao;

  public volatile BillItemDao _billItemDao;

  public volatile BillDetailsDao _billDetailsDao;

  public volatile TransactionDetailsDao _transactionDetailsDao;

  // This type shares the simple name UserDao with the import above, so it is written fully
  // qualified here and in userDataDao and getRequiredTypeConverters.
  public volatile app.data.user.UserDao _userDataDao;

  // Builds the SQLite open helper from Room's configuration. All schema SQL lives in the anonymous
  // delegate, and RoomOpenHelper wraps it with two hash strings so that opening a file can compare
  // the hash stored in room_master_table with the expected one.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The hash literal passed after this callback is the same one written into room_master_table
    // in createAllTables. Keep the two in step when the schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(120) {
      // Used on a destructive rebuild. IF EXISTS lets it run on a file that lacks some of the
      // tables without failing. Drop order does not matter, since no table declares a foreign key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the same nine tables that createAllTables creates. A table added to or removed from
        // createAllTables must change here, in the name list in createInvalidationTracker(), in
        // clearAllTables() and in the checks in onValidateSchema. Otherwise a drop-and-recreate
        // leaves stale or missing tables.
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `tips`");
        _db.execSQL("DROP TABLE IF EXISTS `sales`");
        _db.execSQL("DROP TABLE IF EXISTS `BillDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `BillItems`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `ItemDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `AdminUser`");
        // mCallbacks may be null, in which case nothing happens. Otherwise each element is only
        // checked, so a null element throws NullPointerException.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only checks that the elements of
      // mCallbacks are non-null; no registered callback receives an onCreate call from this
      // method.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Same null-only check as in dropAllTables. No element of mCallbacks is invoked here.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(AppDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Storing _db in mDatabase gives the base class the open handle that later reads and writes
      // use. The tracker is set up first so it is ready before any callback code touches the
      // database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and passed to internalInitInvalidationTracker before any element of
        // mCallbacks runs. Unlike dropAllTables and onCreate, elements here are called, so a null
        // element throws NullPointerException at its call.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Creates the nine app tables plus room_master_table and writes the identity row. No column
      // is NOT NULL, and no table has foreign keys or indices, which matches the empty sets
      // expected in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is declared INTEGER with a table-level PRIMARY KEY, which in SQLite makes it an alias
        // for the rowid. Inserting a row with a null id assigns the largest id plus one: with ids
        // 1 and 5 present, the next is 6. Its INTEGER timestamp columns default to
        // CURRENT_TIMESTAMP text, which has no integer form and stays text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, `image_byte` BLOB, `collection_time` INTEGER DEFAULT CURRENT_TIMESTAMP, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // Every statement uses IF NOT EXISTS, so running createAllTables against a database that
        // already has some of these tables creates only the missing ones. It leaves existing tables
        // unchanged even if their columns differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tips` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `t_title` TEXT, `t_details` TEXT, `user_id` TEXT, `t_like_number` INTEGER, `t_is_liked` INTEGER, `t_is_read` INTEGER, `t_is_deleted` INTEGER, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // As with tips, AUTOINCREMENT ids are never reused. SQLite records the highest id issued
        // in sqlite_sequence, so after id 9, the current maximum, is deleted, the next insert
        // still gets 10.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sales` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT, `total_price` REAL, `cash` REAL, `due` REAL, `digital` REAL, `discount` REAL, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // debt_amount and total_price have TEXT affinity here, so a number written to them is
        // stored as text, while BillItems declares total_price as REAL. Sorting or summing this
        // column compares text unless the query casts it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `debt_amount` TEXT, `orderTime` INTEGER, `billTime` INTEGER, `is_running_bill` INTEGER, `table_number` INTEGER, `bill_item_all` TEXT, `bill_name` TEXT, `quantity` INTEGER, `total_price` TEXT, `is_cash` INTEGER, `discount_amount` REAL, `tax_amount` REAL)");
        // orderTime has the same name and INTEGER type as in BillDetails, but the schema declares
        // no foreign key or index linking the two tables or joining on bill_number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BillItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_name` TEXT, `category_id` INTEGER, `item_name` TEXT, `item_id` INTEGER, `item_price` REAL, `quantity` INTEGER, `total_price` REAL, `bill_number` TEXT, `item_image` BLOB, `orderTime` INTEGER, `discount_amount` REAL, `tax_amount` REAL, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` TEXT DEFAULT CURRENT_TIMESTAMP)");
        // total_item is an ordinary column; no trigger or constraint in this schema keeps it equal
        // to the number of matching ItemDetails rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category_name` TEXT, `total_item` INTEGER, `is_activated` INTEGER, `category_image` BLOB)");
        // id is again a rowid alias, as in user. An explicit id is kept as given, a null id is
        // assigned, and inserting an id that already exists fails with a constraint error unless
        // the insert names a conflict clause.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemDetails` (`id` INTEGER, `item_name` TEXT, `item_barcode` TEXT, `item_amount` INTEGER, `category_name` TEXT, `category_id` INTEGER, `item_price` REAL, `is_active` INTEGER, `discount_amount` REAL, `tax_amount` REAL, `created_at` INTEGER, `updated_at` INTEGER, `item_image` BLOB, PRIMARY KEY(`id`))");
        // created_at is TEXT and updated_at is INTEGER in this table. The expected columns in
        // onValidateSchema carry the same split, so changing either type means changing both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionDetails` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `amount` TEXT, `type` TEXT, `user_id` INTEGER, `note` TEXT, `item_image` BLOB, `created_at` TEXT DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP)");
        // Same column layout as user, plus pin and is_admin as TEXT and is_approved as INTEGER.
        // Its id is also a rowid alias and its timestamp defaults are CURRENT_TIMESTAMP text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AdminUser` (`id` INTEGER, `name` TEXT, `phone` TEXT, `email` TEXT, `pin` TEXT, `is_admin` TEXT, `is_approved` INTEGER, `image_byte` BLOB, `collection_time` INTEGER DEFAULT CURRENT_TIMESTAMP, `created_at` INTEGER DEFAULT CURRENT_TIMESTAMP, `updated_at` INTEGER DEFAULT CURRENT_TIMESTAMP, PRIMARY KEY(`id`))");
        // room_master_table holds one row under a fixed id, so the INSERT OR REPLACE below
        // overwrites that row each time createAllTables runs instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must match the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6369d78440d3f86933da22500548da87')");
      }

      // Left empty, so nothing is restored after migrations, including any triggers removed in
      // onPreMigrate.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs before migration steps and removes Room's FTS content-sync triggers so that
      // migrations can alter tables. None of the nine tables is an FTS table, so normally there is
      // nothing to drop.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected TableInfo for each table and compares it with what TableInfo.read
      // finds in the open file, in the order user, tips, sales, BillDetails, BillItems,
      // CategoryDetails, ItemDetails, TransactionDetails, AdminUser. It returns a failed result at
      // the first mismatch, and tables after that one are not checked. Success is returned only
      // after all nine match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial map capacity equals the table's column count, eight here, and each later
        // table uses its own count in the same way.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(8);
        // Every column entry here mirrors the CREATE statement in createAllTables: name, declared
        // type and default text. A column changed in the SQL without matching it here makes the
        // comparison below fail.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsUser.put("image_byte", new TableInfo.Column("image_byte", "BLOB", false, 0, null, 1));
        _columnsUser.put("collection_time", new TableInfo.Column("collection_time", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsUser.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsUser.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        // Empty sets, because the expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // TableInfo.read queries the file for the table's columns, foreign keys and indices. For a
        // table missing from the file it finds no columns, so the equality check fails and the
        // Found part of the message is empty.
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        // Column maps are compared by key, so a column missing, added or differing in name case,
        // type, primary-key position or default text makes the whole table unequal.
        if (! _infoUser.equals(_existingUser)) {
          // The message gives the table name and then a class name, followed by the full Expected
          // and Found descriptions, so the differing column can be read off from the text alone.
          return new RoomOpenHelper.ValidationResult(false, "user(com.minevan.my_feedback.data.database.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // tips declares created_at and updated_at as TEXT, while user declares them INTEGER. Each
        // table's expected types follow its own CREATE statement and not a shared rule.
        final HashMap<String, TableInfo.Column> _columnsTips = new HashMap<String, TableInfo.Column>(10);
        _columnsTips.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTips.put("t_title", new TableInfo.Column("t_title", "TEXT", false, 0, null, 1));
        _columnsTips.put("t_details", new TableInfo.Column("t_details", "TEXT", false, 0, null, 1));
        _columnsTips.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
        _columnsTips.put("t_like_number", new TableInfo.Column("t_like_number", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_liked", new TableInfo.Column("t_is_liked", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_read", new TableInfo.Column("t_is_read", "INTEGER", false, 0, null, 1));
        _columnsTips.put("t_is_deleted", new TableInfo.Column("t_is_deleted", "INTEGER", false, 0, null, 1));
        _columnsTips.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsTips.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTips = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTips = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTips = new TableInfo("tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final TableInfo _existingTips = TableInfo.read(_db, "tips");
        if (! _infoTips.equals(_existingTips)) {
          return new RoomOpenHelper.ValidationResult(false, "tips(com.minevan.my_feedback.data.database.tips.Tips).\n"
                  + " Expected:\n" + _infoTips + "\n"
                  + " Found:\n" + _existingTips);
        }
        // Nine columns: id is the only primary-key column (position 1), and the other eight are
        // nullable, with the two timestamps defaulting to CURRENT_TIMESTAMP.
        final HashMap<String, TableInfo.Column> _columnsSales = new HashMap<String, TableInfo.Column>(9);
        _columnsSales.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSales.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSales.put("total_price", new TableInfo.Column("total_price", "REAL", false, 0, null, 1));
        _columnsSales.put("cash", new TableInfo.Column("cash", "REAL", false, 0, null, 1));
        _columnsSales.put("due", new TableInfo.Column("due", "REAL", false, 0, null, 1));
        _columnsSales.put("digital", new TableInfo.Column("digital", "REAL", false, 0, null, 1));
        _columnsSales.put("discount", new TableInfo.Column("discount", "REAL", false, 0, null, 1));
        _columnsSales.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsSales.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSales = new TableInfo("sales", _columnsSales, _foreignKeysSales, _indicesSales);
        final TableInfo _existingSales = TableInfo.read(_db, "sales");
        if (! _infoSales.equals(_existingSales)) {
          return new RoomOpenHelper.ValidationResult(false, "sales(com.minevan.my_feedback.data.database.sales.Sales).\n"
                  + " Expected:\n" + _infoSales + "\n"
                  + " Found:\n" + _existingSales);
        }
        // Thirteen columns, including the camel-cased orderTime and billTime. Names are compared
        // exactly, so renaming them in the CREATE statement alone fails the check here.
        final HashMap<String, TableInfo.Column> _columnsBillDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsBillDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBillDetails.put("debt_amount", new TableInfo.Column("debt_amount", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("billTime", new TableInfo.Column("billTime", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("is_running_bill", new TableInfo.Column("is_running_bill", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("table_number", new TableInfo.Column("table_number", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("bill_item_all", new TableInfo.Column("bill_item_all", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("bill_name", new TableInfo.Column("bill_name", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("total_price", new TableInfo.Column("total_price", "TEXT", false, 0, null, 1));
        _columnsBillDetails.put("is_cash", new TableInfo.Column("is_cash", "INTEGER", false, 0, null, 1));
        _columnsBillDetails.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, 1));
        _columnsBillDetails.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillDetails = new TableInfo("BillDetails", _columnsBillDetails, _foreignKeysBillDetails, _indicesBillDetails);
        final TableInfo _existingBillDetails = TableInfo.read(_db, "BillDetails");
        if (! _infoBillDetails.equals(_existingBillDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "BillDetails(com.minevan.my_feedback.data.database.bill_details.BillIDetails).\n"
                  + " Expected:\n" + _infoBillDetails + "\n"
                  + " Found:\n" + _existingBillDetails);
        }
        // Fifteen columns, the most of any table here, including item_image as BLOB and timestamps
        // stored as TEXT.
        final HashMap<String, TableInfo.Column> _columnsBillItems = new HashMap<String, TableInfo.Column>(15);
        _columnsBillItems.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsBillItems.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("item_id", new TableInfo.Column("item_id", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("item_price", new TableInfo.Column("item_price", "REAL", false, 0, null, 1));
        _columnsBillItems.put("quantity", new TableInfo.Column("quantity", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("total_price", new TableInfo.Column("total_price", "REAL", false, 0, null, 1));
        _columnsBillItems.put("bill_number", new TableInfo.Column("bill_number", "TEXT", false, 0, null, 1));
        _columnsBillItems.put("item_image", new TableInfo.Column("item_image", "BLOB", false, 0, null, 1));
        _columnsBillItems.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", false, 0, null, 1));
        _columnsBillItems.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, 1));
        _columnsBillItems.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", false, 0, null, 1));
        _columnsBillItems.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsBillItems.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBillItems = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBillItems = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBillItems = new TableInfo("BillItems", _columnsBillItems, _foreignKeysBillItems, _indicesBillItems);
        final TableInfo _existingBillItems = TableInfo.read(_db, "BillItems");
        if (! _infoBillItems.equals(_existingBillItems)) {
          return new RoomOpenHelper.ValidationResult(false, "BillItems(com.minevan.my_feedback.data.database.bill_items.BillItems).\n"
                  + " Expected:\n" + _infoBillItems + "\n"
                  + " Found:\n" + _existingBillItems);
        }
        // Five columns, none with a default, so category_image and every other field is null
        // unless supplied.
        final HashMap<String, TableInfo.Column> _columnsCategoryDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsCategoryDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsCategoryDetails.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsCategoryDetails.put("total_item", new TableInfo.Column("total_item", "INTEGER", false, 0, null, 1));
        _columnsCategoryDetails.put("is_activated", new TableInfo.Column("is_activated", "INTEGER", false, 0, null, 1));
        _columnsCategoryDetails.put("category_image", new TableInfo.Column("category_image", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryDetails = new TableInfo("CategoryDetails", _columnsCategoryDetails, _foreignKeysCategoryDetails, _indicesCategoryDetails);
        final TableInfo _existingCategoryDetails = TableInfo.read(_db, "CategoryDetails");
        if (! _infoCategoryDetails.equals(_existingCategoryDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryDetails(com.minevan.my_feedback.data.database.category_details.CategoryDetails).\n"
                  + " Expected:\n" + _infoCategoryDetails + "\n"
                  + " Found:\n" + _existingCategoryDetails);
        }
        // Thirteen columns. Barcode, name and category are all nullable TEXT or INTEGER with no
        // uniqueness declared, so duplicates pass validation.
        final HashMap<String, TableInfo.Column> _columnsItemDetails = new HashMap<String, TableInfo.Column>(13);
        _columnsItemDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsItemDetails.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("item_barcode", new TableInfo.Column("item_barcode", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("item_amount", new TableInfo.Column("item_amount", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, 1));
        _columnsItemDetails.put("category_id", new TableInfo.Column("category_id", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("item_price", new TableInfo.Column("item_price", "REAL", false, 0, null, 1));
        _columnsItemDetails.put("is_active", new TableInfo.Column("is_active", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("discount_amount", new TableInfo.Column("discount_amount", "REAL", false, 0, null, 1));
        _columnsItemDetails.put("tax_amount", new TableInfo.Column("tax_amount", "REAL", false, 0, null, 1));
        // Unlike the other tables, ItemDetails declares created_at and updated_at with no default.
        // Here, as in createAllTables, they are null unless a value is supplied.
        _columnsItemDetails.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
        _columnsItemDetails.put("item_image", new TableInfo.Column("item_image", "BLOB", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysItemDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesItemDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoItemDetails = new TableInfo("ItemDetails", _columnsItemDetails, _foreignKeysItemDetails, _indicesItemDetails);
        final TableInfo _existingItemDetails = TableInfo.read(_db, "ItemDetails");
        if (! _infoItemDetails.equals(_existingItemDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ItemDetails(com.minevan.my_feedback.data.database.item_details.ItemDetails).\n"
                  + " Expected:\n" + _infoItemDetails + "\n"
                  + " Found:\n" + _existingItemDetails);
        }
        // Eight columns, where amount is TEXT and user_id is INTEGER; validation checks only
        // declared types, not stored values.
        final HashMap<String, TableInfo.Column> _columnsTransactionDetails = new HashMap<String, TableInfo.Column>(8);
        _columnsTransactionDetails.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsTransactionDetails.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, 1));
        _columnsTransactionDetails.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsTransactionDetails.put("item_image", new TableInfo.Column("item_image", "BLOB", false, 0, null, 1));
        _columnsTransactionDetails.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, "CURRENT_TIMESTAMP", 1));
        // Expected type INTEGER with a CURRENT_TIMESTAMP default, matching createAllTables. Stored
        // values are still text unless a number is supplied.
        _columnsTransactionDetails.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionDetails = new TableInfo("TransactionDetails", _columnsTransactionDetails, _foreignKeysTransactionDetails, _indicesTransactionDetails);
        final TableInfo _existingTransactionDetails = TableInfo.read(_db, "TransactionDetails");
        if (! _infoTransactionDetails.equals(_existingTransactionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionDetails(com.minevan.my_feedback.data.database.transaction.TransactionDetails).\n"
                  + " Expected:\n" + _infoTransactionDetails + "\n"
                  + " Found:\n" + _existingTransactionDetails);
        }
        // Eleven columns, checked last, so any mismatch in an earlier table hides problems in this
        // one.
        final HashMap<String, TableInfo.Column> _columnsAdminUser = new HashMap<String, TableInfo.Column>(11);
        _columnsAdminUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsAdminUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("is_admin", new TableInfo.Column("is_admin", "TEXT", false, 0, null, 1));
        _columnsAdminUser.put("is_approved", new TableInfo.Column("is_approved", "INTEGER", false, 0, null, 1));
        _columnsAdminUser.put("image_byte", new TableInfo.Column("image_byte", "BLOB", false, 0, null, 1));
        _columnsAdminUser.put("collection_time", new TableInfo.Column("collection_time", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsAdminUser.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        _columnsAdminUser.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, "CURRENT_TIMESTAMP", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdminUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdminUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdminUser = new TableInfo("AdminUser", _columnsAdminUser, _foreignKeysAdminUser, _indicesAdminUser);
        final TableInfo _existingAdminUser = TableInfo.read(_db, "AdminUser");
        if (! _infoAdminUser.equals(_existingAdminUser)) {
          return new RoomOpenHelper.ValidationResult(false, "AdminUser(com.minevan.my_feedback.data.database.admin_user.AdminUser).\n"
                  + " Expected:\n" + _infoAdminUser + "\n"
                  + " Found:\n" + _existingAdminUser);
        }
        // Reached only after every table matched; the null message is never shown.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6369d78440d3f86933da22500548da87", "92e7e96ec6bf74b1e9627c4e765a9a81");
    // name may be null, which SupportSQLiteOpenHelper treats as an in-memory database whose
    // contents are lost when it is closed.
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The configuration builder needs a context, so a null one fails here with
    // IllegalArgumentException rather than later inside the factory.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory is Room's default, the framework one, which builds the helper.
    final SupportSQLiteOpenHelper.Factory _factory = configuration.sqliteOpenHelperFactory;
    // The factory only builds the helper. The file is opened, and RoomOpenHelper's create, upgrade
    // and open steps run, on the first getWritableDatabase or getReadableDatabase call.
    return _factory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  // Registers the nine tables so that changes to them can be reported to observers. Both maps are
  // empty because no table has an FTS shadow table and no view is defined over a table.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names must match the nine tables created in createAllTables, spelled and cased alike.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","tips","sales","BillDetails","BillItems","CategoryDetails","ItemDetails","TransactionDetails","AdminUser");
  }

  // Removes every row from all nine tables in one transaction. The tables themselves, and
  // room_master_table with its identity row, are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries,
    // since nine DELETEs can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls back every earlier delete, so the tables are never left half cleared.
    super.beginTransaction();
    try {
      // DELETE does not reset AUTOINCREMENT counters: if tips last issued id 7, the first tip
      // after clearing gets 8. Tables whose id is a plain rowid alias (user, ItemDetails,
      // AdminUser) start again at 1 once empty.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `tips`");
      _db.execSQL("DELETE FROM `sales`");
      _db.execSQL("DELETE FROM `BillDetails`");
      _db.execSQL("DELETE FROM `BillItems`");
      _db.execSQL("DELETE FROM `CategoryDetails`");
      _db.execSQL("DELETE FROM `ItemDetails`");
      _db.execSQL("DELETE FROM `TransactionDetails`");
      _db.execSQL("DELETE FROM `AdminUser`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  // Maps each of the nine listed classes to an empty list, declaring that none of them needs a
  // type converter. Room reads this map when checking the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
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

  // Double-checked lazy creation. The unlocked read returns quickly once the object exists, and
  // the re-check inside the lock stops two threads that both saw null from each building one.
  // Every getter locks on this, so a first build in one getter briefly blocks first builds in the
  // others.
  @Override
  public app.data.user.UserDao userDataDao() {
    if (_userDataDao != null) {
      return _userDataDao;
    } else {
      synchronized(this) {
        if(_userDataDao == null) {
          _userDataDao = new app.data.user.UserDaoImpl(this);
        }
        return _userDataDao;
      }
    }
  }

  // Same pattern as userDataDao, filling _billDetailsDao with one BillDetailsDaoImpl for this
  // database object.
  @Override
  public BillDetailsDao billDetailsDao() {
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

  // Same pattern as userDataDao, filling _billItemDao with one BillItemDaoImpl for this database
  // object.
  @Override
  public BillItemDao billItemDao() {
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
