package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Departamento;

public interface DepartamentoDao {
    List<Departamento> getAll();
    Departamento get(int id);
    Departamento insert(Departamento departamento);
    Departamento update(Departamento departamento);
    boolean delete(int id);
}
