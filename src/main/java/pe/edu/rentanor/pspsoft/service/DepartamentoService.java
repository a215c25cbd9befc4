package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.DepartamentoDao;
import pe.edu.rentanor.pspsoft.model.Departamento;

@Service
public class DepartamentoService {
    @Autowired
    private DepartamentoDao daoDepartamento;

    public List<Departamento> getAll() {
        return daoDepartamento.getAll();
    }

    public Departamento get(int id) {
        return daoDepartamento.get(id);
    }

    public Departamento insert(Departamento departamento) {
        return daoDepartamento.insert(departamento);
    }

    public Departamento update(Departamento departamento) {
        return daoDepartamento.update(departamento);
    }

    public boolean delete(int id) {
        return daoDepartamento.delete(id);
    }
}
