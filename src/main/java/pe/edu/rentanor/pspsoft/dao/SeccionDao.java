package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Seccion;

public interface SeccionDao {
    List<Seccion> getAll();
    Seccion get(int id);
    Seccion insert(Seccion seccion);
    Seccion update(Seccion seccion);
    boolean delete(int id);
}
