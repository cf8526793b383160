/*
 * Generic envelope for a server reply: a status code, a message, a payload of type T, and extra
 * session data in ExtInfo.
 */
package dramevo.cqbpucwtnc8.qgedsqu4.tvdgulrbjb4;

public class ApiResponse<T> {

    public static void logResponse(boolean flag, long elapsed) {
    }

    public static boolean hasError() {
        return false;
    }

    public int status;
    public String msg;
    public T model;
    public ExtInfo ext;


}
