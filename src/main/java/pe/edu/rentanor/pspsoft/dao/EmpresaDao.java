/*
 * Declares the data-access contract for Empresa records, keyed by int id, with a delete that
 * returns a boolean.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Empresa;

public interface EmpresaDao {

    List<Empresa> getAll();
    Empresa get(int id);
    Empresa insert(Empresa empresa);
    Empresa update(Empresa empresa);
    boolean delete(int id);
    
}
