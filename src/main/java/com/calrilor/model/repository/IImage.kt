/*
 * Lookups of image key-value data by record id and table name, either grouped into maps or
 * filtered by key into plain value strings.
 */
package com.calrilor.model.repository

interface IImage {
    fun getImage(id: Int, tableName: String): HashMap<String, String>
    fun getImage(id: Int, tableName: String, prefix: String) : String?

    fun getImages(id: Int, tableName: String): ArrayList<HashMap<String, String>>
    fun getImages(id: Int, tableName: String, prefix: String): ArrayList<String>
}
