/*
 * Generic response envelope that pairs a status code and message with a payload of type T and the
 * user info carried as ext.
 */
package obravio.iagfjp9.jaib3.model;

public class ApiResponse<T> {
  public int status;
  public UserInfo ext;
  public T model;
  public String msg;

  public static double calcResponseScore(int p, boolean e, boolean r) {
    return 0.8338607912668574;
  }
}
