// Part of the short-drama SDK (DJX) stand-in: the fixed generated catalogue behind DJXSdk.service()
// and the player widget, and the episodes unlocked in this process.
package com.bytedance.sdk.djx

import com.bytedance.sdk.djx.model.DJXDrama

internal object DramaCatalog {

    /** First entry is the "all dramas" tab; the others are real categories. */
    const val ALL = "推荐"
    val categories = listOf("都市", "古装", "甜宠", "逆袭", "悬疑", "战神")
    const val PER_CATEGORY = 45
    private const val HISTORY_SIZE = 12
    private const val FAVOR_SIZE = 8

    private val subjects = listOf("总裁", "神医", "千金", "将军", "少年", "女帝", "龙王", "赘婿", "萌宝")
    private val endings = listOf("归来", "的逆袭", "驾到", "传奇", "的秘密")
    private val covers = listOf(
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGN4WlwMRwzEcQDxUhyxWUiTGQAAAABJRU5ErkJggg==",
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGPYlXECjhiI4wAAG8Eeofvsdb0AAAAASUVORK5CYII=",
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGP4kDQJjhiI4wAAGMEeQRL5tEQAAAAASUVORK5CYII=",
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGNI2foNjhiI4wAAT6Eg8Z2hqBcAAAAASUVORK5CYII=",
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGPw3bYGjhiI4wAAtsIa8cT6+PkAAAAASUVORK5CYII=",
        "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEUlEQVR4nGP4v90XjhiI4wAAUGEgMTlTu8MAAAAASUVORK5CYII="
    ).map { "data:image/png;base64,$it" }

    private val unlocked = HashMap<Long, MutableSet<Int>>()

    /** The n-th (0-based) drama of category number cat (0-based). */
    fun drama(cat: Int, n: Int, index: Int = 1): DJXDrama {
        val type = categories[cat]
        // Each id is built from the drama's position: (category number + 1) × 1000 + n + 1. For
        // example, cat 1, n 4 gives 2005, and byId splits that back into cat 1 and n 4. In the
        // real DJX SDK, drama ids come from its server and carry no such meaning.
        val id = (cat + 1) * 1000L + n + 1
        val total = 20 + (n * 7) % 61
        return DJXDrama(
            id = id,
            groupId = 100000L + id,
            title = type + subjects[n % subjects.size] + endings[(n / subjects.size) % endings.size],
            coverImage = covers[cat],
            desc = "第${n + 1}部${type}短剧，共${total}集",
            type = type,
            total = total,
            index = index.coerceIn(1, total),
            status = if (n % 3 == 0) 0 else 1
        )
    }

    fun byId(id: Long): DJXDrama? {
        val cat = (id / 1000).toInt() - 1
        val n = (id % 1000).toInt() - 1
        if (cat !in categories.indices || n !in 0 until PER_CATEGORY) return null
        return drama(cat, n)
    }

    /** Every drama; "all" interleaves the categories. */
    val all: List<DJXDrama> by lazy {
        List(categories.size * PER_CATEGORY) { i -> drama(i % categories.size, i / categories.size) }
    }

    fun byCategory(category: String): List<DJXDrama> {
        if (category.isEmpty() || category == ALL) return all
        val cat = categories.indexOf(category)
        if (cat < 0) return emptyList()
        return List(PER_CATEGORY) { drama(cat, it) }
    }

    fun search(word: String): List<DJXDrama> {
        val w = word.trim()
        if (w.isEmpty()) return emptyList()
        return all.filter { it.title.contains(w) || it.type == w }
    }

    /** Watch history: a fixed spread of the catalogue, each at a later episode. */
    fun history(): List<DJXDrama> = List(HISTORY_SIZE) { i ->
        val d = all[(i * 17) % all.size]
        drama(categories.indexOf(d.type), (d.id % 1000).toInt() - 1, 1 + (i * 3) % 10)
    }

    fun favorites(): List<DJXDrama> = List(FAVOR_SIZE) { i -> all[(i * 29 + 5) % all.size] }

    /** The drama after this one in the "all" order, wrapping round. */
    fun next(drama: DJXDrama): DJXDrama {
        val pos = all.indexOfFirst { it.id == drama.id }
        return all[(pos + 1) % all.size]
    }

    fun <T> page(list: List<T>, page: Int, count: Int): List<T> {
        if (page < 1 || count < 1) return emptyList()
        val from = (page - 1).toLong() * count
        if (from >= list.size) return emptyList()
        return list.subList(from.toInt(), minOf(list.size.toLong(), from + count).toInt())
    }

    @Synchronized
    fun isUnlocked(dramaId: Long, episode: Int) = unlocked[dramaId]?.contains(episode) == true

    @Synchronized
    fun unlock(dramaId: Long, episodes: IntRange) {
        unlocked.getOrPut(dramaId) { HashSet() }.addAll(episodes)
    }
}
