/*
 * Defines the SQLite database question.db, version 1, whose userInfo table holds saved login
 * records, along with companion functions to save, read and clear them. init keeps a single helper
 * instance. The data functions get their database from DatabaseManager, which must already have
 * been initialised, and release their reference after use. saveUserInfo converts a bean with
 * toContentValues and writes it with replace, and getUserInfo returns the most recently saved
 * record or null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.storage

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.common.module.logic.bean.old.UserInfoResponseBean

class UserInfoDbHelper private constructor(context: Context) :
    SQLiteOpenHelper(context, "question.db", null, 1) {

    fun createTable(db: SQLiteDatabase) {
        // userId is UNIQUE and currentLogin autoincrements, so replace on an existing userId
        // deletes the old row and inserts a new one with a higher currentLogin; e.g. saving A (1),
        // then B (2), then A again gives A currentLogin 3, which makes A the latest.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS userInfo( userId varchar UNIQUE, " +
                    "phone varchar," +
                    "nickname varchar," +
                    "userCode varchar," +
                    "avatar varchar," +
                    "token varchar," +
                    "exp varchar," +
                    "refreshToken varchar," +
                    "refreshExp varchar," +
                    "currentLogin integer PRIMARY KEY Autoincrement )"
        )
    }

    override fun onCreate(db: SQLiteDatabase) {
        createTable(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    companion object {
        private var instance: UserInfoDbHelper? = null

        fun clearUserInfo(){
            // A delete with a null where clause removes every row; release runs only inside apply,
            // that is, only when a database was returned.
            DatabaseManager.getInstance().openWritableDatabase()?.apply {
                this.delete("userInfo", null, null)
                DatabaseManager.getInstance().release()
            }
        }

        //查询userInfo数据
        fun getUserInfo(): UserInfoResponseBean? {
            val db: SQLiteDatabase = DatabaseManager.getInstance().openReadableDatabase()
                ?: return null
            val cursor: Cursor = db.rawQuery(
                    "select * from userInfo where currentLogin= (select  max(currentLogin) from userInfo)",
                null
            )
            // The body returns on the first row, so at most one row is read, and an empty table
            // skips the loop.
            while (cursor.moveToNext()) {
                val userId = cursor.getString(cursor.getColumnIndexOrThrow("userId"))
                val phone = cursor.getString(cursor.getColumnIndexOrThrow("phone"))
                val nickname = cursor.getString(cursor.getColumnIndexOrThrow("nickname"))
                val userCode = cursor.getString(cursor.getColumnIndexOrThrow("userCode"))
                val avatar = cursor.getString(cursor.getColumnIndexOrThrow("avatar"))
                val token = cursor.getString(cursor.getColumnIndexOrThrow("token"))
                val exp = cursor.getString(cursor.getColumnIndexOrThrow("exp"))
                val refreshToken = cursor.getString(cursor.getColumnIndexOrThrow("refreshToken"))
                val refreshExp = cursor.getString(cursor.getColumnIndexOrThrow("refreshExp"))
                // Closing the cursor and releasing before the return keeps DatabaseManager's count
                // balanced with the open above.
                cursor.close()
                DatabaseManager.getInstance().release()
                return UserInfoResponseBean(
                    UserInfoResponseBean.UserInfo(
                        userId.toInt(),
                        phone,
                        nickname,
                        userCode,
                        avatar,
                        1
                    ),
                    UserInfoResponseBean.TokenInfo(token,exp,refreshToken,refreshExp)
                )
            }
            // 无记录时也要关闭游标并释放数据库引用
            cursor.close()
            DatabaseManager.getInstance().release()
            return null
        }

       fun getInstance(): UserInfoDbHelper? {
            return instance
        }

        /**
         * Only the first context creates the helper, and later calls keep the existing instance,
         * whereas setInstance replaces it unconditionally.
         */
        fun init(context: Context) {
            if (getInstance() == null) {
                setInstance(UserInfoDbHelper(context))
            }
        }

        //保存用户信息
        fun saveUserInfo(userInfoResponseBean: UserInfoResponseBean) {
            val db: SQLiteDatabase = DatabaseManager.getInstance().openWritableDatabase()
                ?: return
            db.replace(
                "userInfo",
                null,
                UserInfoDbHelper.toContentValues(
                    userInfoResponseBean
                )
            )
            DatabaseManager.getInstance().release()
        }

       fun setInstance(dbHelper: UserInfoDbHelper) {
            instance = dbHelper
        }

        /**
         * currentLogin is left out, so SQLite assigns the next autoincrement value on each insert.
         */
        fun toContentValues(bean: UserInfoResponseBean): ContentValues {
            val values = ContentValues()
            values.put("userId", bean.userInfo.userId)
            values.put("phone", bean.userInfo.phone)
            values.put("nickname", bean.userInfo.nickname)
            values.put("userCode", bean.userInfo.userCode)
            values.put("avatar", bean.userInfo.avatar)
            values.put("token", bean.tokenInfo.token)
            values.put("exp", bean.tokenInfo.exp)
            values.put("refreshToken", bean.tokenInfo.refreshToken)
            values.put("refreshExp", bean.tokenInfo.refreshExp)
            return values
        }
    }
}
