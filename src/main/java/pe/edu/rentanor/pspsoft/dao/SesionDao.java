/*
 * Declares list, lookup, insert, update and boolean-returning delete operations for Sesion
 * records.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Sesion;

public interface SesionDao {
    List<Sesion> getAll();
    Sesion get(int id);
    Sesion insert(Sesion sesion);
    Sesion update(Sesion sesion);
    boolean delete(int id);
}
