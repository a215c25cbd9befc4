/*
 * Declares list, lookup, insert and update for unidad records typed as Facultad, without delete.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Facultad;

public interface UnidadDao {
    List<Facultad> getAll();
    Facultad get(int id);
    Facultad insert(Facultad unidad);
    Facultad update(Facultad unidad);
}
