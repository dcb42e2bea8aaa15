package listing

/** Told by SpotAdapter each time a submitted list has become the shown one. */
interface DataUpdateListener {
    fun onDataUpdated()
}
