package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Unidad;

public interface UnidadDao {
    List<Unidad> getAll();
    Unidad get(int id);
    Unidad insert(Unidad unidad);
    Unidad update(Unidad unidad);
}
