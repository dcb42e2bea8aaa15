/*
 * Gson-stored friend recommendation state: last request time, dialog show count and a status code,
 * each starting at zero.
 */
package app.friends2;

import com.google.gson.annotations.SerializedName;

public final class RecommendFriendsState
{
  @SerializedName("lastRequestTime")
  public long lastRequestTime = 0L;
  @SerializedName("dialogShowCount")
  public int dialogShowCount = 0;
  @SerializedName("status")
  public int status = 0;
}
