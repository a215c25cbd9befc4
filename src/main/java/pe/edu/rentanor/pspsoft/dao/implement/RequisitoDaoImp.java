/*
 * Stores and queries Requisito entities with an injected JPA EntityManager inside transactions,
 * including filters by specialty and by faculty. update loads the stored row and copies over only
 * the supplied non-null fields before merging. The faculty filter runs a native SQL query for ids
 * and then loads each entity. Exceptions are caught and printed, leaving null, false or an empty
 * or partial list.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.RequisitoDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Requisito;

@Transactional
@Repository
public class RequisitoDaoImp implements RequisitoDao{
    @PersistenceContext
	private EntityManager entityManager;
	
    @Override
    @Transactional
	public List<Requisito> getAll() {
		List<Requisito> list = null;
		try {
			String hql = "from Requisito as r ";
			list = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return list;
	}

	@Override
        @Transactional
	public Requisito get(int id) {
		Requisito requisito = null;
		try {
			// Null means either no row with this id or a caught failure.
			requisito = entityManager.find(Requisito.class, id);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return requisito;
	}

	@Override
        @Transactional
	public Requisito insert(Requisito requisito) {
		
		Requisito result = null;
		try {
			// The returned managed instance holds any generated id; the argument stays unattached.
			result = entityManager.merge(requisito);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
        @Transactional
	public Requisito update(Requisito requisito) {
		Requisito result = null;
		try {
			// A null field in the argument keeps the stored value, so this method cannot clear a
			// field. If no row has the id, nuevo is null, the first setter or merge throws, and
			// null is returned.
			Requisito nuevo = get(requisito.getId());
			if(requisito.getNombre_requisito()!=null) 
				nuevo.setNombre_requisito(requisito.getNombre_requisito());
			if(requisito.getDescripcion()!=null) 
				nuevo.setDescripcion(requisito.getDescripcion());
			if(requisito.getEspecialidad()!=null) 
				nuevo.setEspecialidad(requisito.getEspecialidad());
			result = entityManager.merge(nuevo);
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

        @Transactional
	@Override
	public boolean delete(int id) {
		boolean result = false;
		try {
			// A missing id leads get to return null, merge to throw, and the method to return
			// false.
			entityManager.remove(entityManager.merge(get(id)));
			result= true;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}

	@Override
        @Transactional
	public List<Requisito> listBySeccion(Especialidad especialidad) {
		List<Requisito> resultado = null;
		try {
			// The specialty id is appended into the HQL text, so a specialty with id 4 gives "...
			// WHERE r.especialidad = 4".
			String hql = new StringBuilder()
					.append("FROM Requisito as r WHERE r.especialidad = ")
					.append(especialidad.getId())
					.toString();
			resultado = entityManager.createQuery(hql).getResultList();
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
		}
		return resultado;
	}
        
        @Override
        @Transactional
	public List<Requisito> listByFacultad(Facultad facultad) {
            List<Requisito> todosFacultad = new ArrayList<>();
		try {
                    // Native SQL reads ids straight from the requisito table's id_facultad column;
                    // each id is then loaded with find, one lookup per row.
                    String sql = new StringBuilder()
                                    .append("select requisito.id from requisito where requisito.id_facultad = ").append(facultad.getId()
                            ).toString();
                    List<Integer> items = entityManager.createNativeQuery(sql).getResultList();
                    for (Integer item : items) {
                        todosFacultad.add(entityManager.find(Requisito.class, item));
                    }
                    // On failure the list is returned as filled so far, so this method gives an
                    // empty or partial list but never null.
                    return todosFacultad;
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return todosFacultad;
	}

	@Override
        @Transactional
	public List<Requisito> listByEspecialidad(Especialidad especialidad) {
		List<Requisito> result = null;
		try {
			// Builds the same specialty filter as listBySeccion from the specialty id.
			String hql = new StringBuilder().append("from Requisito where especialidad = ")
                                .append(especialidad.getId()).toString();
			result = entityManager.createQuery(hql).getResultList();
		} catch (Exception exception) {
			System.out.println(exception.getMessage());
		}
		return result;
	}
}
