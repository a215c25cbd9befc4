/*
 * Declares data access for any entity type, with the table or entity class passed on each call.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

public interface GenericDao<T> {

    List<T> getAll(String table);
    T get(Class<T> t_class, int id);
    T insert(T item);
    boolean delete(Class<T> t_class, int id);
}
